package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet's callback taking the new state first; slides are ignored.
 */
public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void onStateChanged(int state, View view);

    public abstract void onLayout(View view);

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        onStateChanged(newState, bottomSheet);
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
