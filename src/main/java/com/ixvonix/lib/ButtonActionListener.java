/*
 * Bottom sheet callback that ends its owner once the sheet is hidden; the type given at
 * construction picks whether the owner is treated as a dialog or a fragment.
 */
package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ButtonActionListener extends SheetCallback {
    public final int type;
    /**
     * Dialog or fragment to end, cast according to type when the sheet hides.
     */
    public final Object owner;

    public ButtonActionListener(BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.owner = bottomSheetDialog;
    }

    /**
     * Layout needs no work here; only state changes matter.
     */
    @Override
    public final void onLayout(View view) {
    }

    @Override
    public final void onStateChanged(int state, View view) {
        switch (this.type) {
            case 0:
                // Only the hidden state ends the sheet. Type 0 cancels the dialog, other types dismiss the
                // fragment, and every other state is ignored.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    ((BottomSheetDialog) this.owner).cancel();
                    return;
                }
                return;
            default:
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    BottomSheetFragment fragment = (BottomSheetFragment) this.owner;
                    fragment.dismissNow();
                    return;
                }
                return;
        }
    }
}
