package com.ixvonix.lib;

import android.view.View;

/**
 * A picture's holder in the daily list (a module's picture).
 */
public class DailyModuleViewHolder extends BaseViewHolder2 {
    public DailyModuleViewHolder(View itemView) {
        super(itemView);
    }
}
