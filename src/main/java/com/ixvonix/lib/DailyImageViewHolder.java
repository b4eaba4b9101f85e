package com.ixvonix.lib;

import android.view.View;

/**
 * A picture's holder in the daily list (a day's picture).
 */
public class DailyImageViewHolder extends BaseViewHolder2 {
    public DailyImageViewHolder(View itemView) {
        super(itemView);
    }
}
