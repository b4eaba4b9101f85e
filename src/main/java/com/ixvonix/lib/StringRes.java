package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * String resources read by name.
 */
public final class StringRes {
    public static final int facebook_app_id = R.string.facebook_app_id;

    private StringRes() {
    }
}
