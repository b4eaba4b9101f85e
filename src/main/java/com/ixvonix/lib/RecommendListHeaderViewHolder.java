package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The title row above the recommended pictures. */
public final class RecommendListHeaderViewHolder extends RecyclerView.ViewHolder {
    public RecommendListHeaderViewHolder(View view) {
        super(view);
    }
}
