/*
 * Exposes two widget drawable resource ids from the app's R class as constants; the class cannot
 * be instantiated.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Drawable resources read by name.
 */
public final class DrawableRes {
    public static final int ic_widget_ad = R.drawable.ic_widget_ad;
    public static final int ic_widget_hint = R.drawable.ic_widget_hint;

    private DrawableRes() {
    }
}
