package com.ixvonix.lib;

import android.view.View;

/**
 * A picture's holder in the daily list (a module's picture).
 */
public class DailyModuleViewHolder extends GalleryViewHolder {
    public DailyModuleViewHolder(View itemView) {
        super(itemView);
    }
}
