package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A result's preview card; viewType 7 and 8 are search results.
 */
public class PreviewImageView extends RecyclerView.ViewHolder {
    public final int viewType;

    public PreviewImageView(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }
}
