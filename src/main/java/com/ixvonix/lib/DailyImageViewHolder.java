package com.ixvonix.lib;

import android.view.View;

/**
 * A picture's holder in the daily list (a day's picture).
 */
public class DailyImageViewHolder extends GalleryViewHolder {
    public DailyImageViewHolder(View itemView) {
        super(itemView);
    }
}
