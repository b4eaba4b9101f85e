package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the recommend list that shows a banner ad. */
public final class BannerAdViewHolder extends RecyclerView.ViewHolder {
    public BannerAdViewHolder(View view) {
        super(view);
    }
}
