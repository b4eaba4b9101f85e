package com.ixvonix.lib;

/**
 * The theme attributes that BottomSheetFragment reads, Material's.
 */
public final class AttrRes {
    public static final int bottomSheetDialogTheme = com.google.android.material.R.attr.bottomSheetDialogTheme;
    public static final int enableEdgeToEdge = com.google.android.material.R.attr.enableEdgeToEdge;

    private AttrRes() {
    }
}
