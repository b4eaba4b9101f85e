/*
 * Holds the views of one theme list row, looked up by id once when the row's holder is made, so
 * that binding the row later needs no search: its title, progress bar, count, preview image and
 * loading view.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;
import com.norsalix.art.view.ItemLoadingView;

/** A theme list row. */
public class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final AppCompatTextView countView;
    public final AppCompatImageView ivPreview;
    public final ItemLoadingView loadingView;

    /**
     * Each field is null when the row's layout has no view with that id, because findViewById
     * returns null then.
     */
    public ThemeViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.progressBar = itemView.findViewById(R.id.progress_bar);
        this.countView = itemView.findViewById(R.id.tv_count);
        this.ivPreview = itemView.findViewById(R.id.iv_preview);
        this.loadingView = itemView.findViewById(R.id.loading_view);
    }
}
