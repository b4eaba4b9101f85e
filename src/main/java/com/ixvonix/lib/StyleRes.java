package com.ixvonix.lib;

/**
 * The style BottomSheetFragment falls back to, Material's.
 */
public final class StyleRes {
    public static final int Theme_Design_Light_BottomSheetDialog = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;

    private StyleRes() {
    }
}
