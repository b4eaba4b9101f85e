/*
 * Wraps a list row's view and keeps, in a final field, the image view the caller passes for the
 * preview; the holder never looks it up itself.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows a picture's preview. */
public class PreviewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final AppCompatImageView preview;

    public PreviewHolder(View itemView, AppCompatImageView preview) {
        super(itemView);
        this.preview = preview;
    }
}
