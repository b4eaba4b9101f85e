package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

// Kind 0 hides the long-press hint and shows the content; any other kind closes the dialog.
public final class ClickHintListener implements View.OnClickListener {
    public final int kind;
    public final LongPressHintDialog fragment;

    public ClickHintListener(LongPressHintDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LongPressHintDialog fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View clLongPressHint = fragment.clLongPressHint;
                if (clLongPressHint == null) {
                    // Should that call return, throw null raises a NullPointerException, so a missing
                    // view always ends the click here.
                    Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                    throw null;
                }
                // The hint leaves the layout and the content takes its place.
                clLongPressHint.setVisibility(View.GONE);
                View clContainer = fragment.clContainer;
                if (clContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                    throw null;
                }
                clContainer.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The static flag is cleared before dismissal. dismissAllowingStateLoss still
                // dismisses after the state has been saved.
                LongPressHintDialog.isShowing = false;
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
