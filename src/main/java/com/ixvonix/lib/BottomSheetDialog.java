package com.ixvonix.lib;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Material's bottom-sheet dialog with the fields that BottomSheetFragment sets: g its behaviour, p the
 * sheet callback, which f() registers with the behaviour; k, l (cancel on back, on a touch outside)
 * and o (edge to edge) are the settings Material's dialog keeps to itself and already has.
 */
public final class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetBehavior<FrameLayout> g;
    public boolean k;
    public boolean l;
    public boolean o;
    public SheetCallback p;

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Takes the sheet's behaviour and registers the callback with it. */
    public void f() {
        g = getBehavior();
        if (p != null) {
            g.addBottomSheetCallback(p);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (g == null) {
            f();
        }
    }
}
