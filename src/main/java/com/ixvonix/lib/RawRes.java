package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Raw resources read by name.
 */
public final class RawRes {
    public static final int splash_anim = R.raw.splash_anim;

    private RawRes() {
    }
}
