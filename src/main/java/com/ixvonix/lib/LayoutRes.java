package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Layout resources read by name.
 */
public final class LayoutRes {
    public static final int activity_splash = R.layout.activity_splash;
    public static final int layout_widget_reward = R.layout.layout_widget_reward;

    private LayoutRes() {
    }
}
