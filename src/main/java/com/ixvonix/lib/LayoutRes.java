package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Layout resources read by name.
 */
public final class LayoutRes {
    public static final int activity_splash = R.layout.activity_splash;

    private LayoutRes() {
    }
}
