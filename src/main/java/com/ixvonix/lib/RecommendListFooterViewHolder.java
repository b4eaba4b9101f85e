package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The last row of the recommend list. */
public final class RecommendListFooterViewHolder extends RecyclerView.ViewHolder {
    public RecommendListFooterViewHolder(View view) {
        super(view);
    }
}
