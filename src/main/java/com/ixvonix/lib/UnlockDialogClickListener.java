/*
 * Handles clicks on the unlock dialog's two buttons: each click dismisses the dialog and records a
 * button event. The continue button first asks CardEventActivity to continue the unlock, using the
 * activity and task id from the dialog's listener.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.CardEventActivity;

public final class UnlockDialogClickListener implements View.OnClickListener {
    public final int action;
    public final UnlockDialog dialog;

    public UnlockDialogClickListener(UnlockDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Action 0 is the continue button, any other value the close button.
    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CardEventListener listener = this.dialog.listener;
                // With no listener set, continue only dismisses and records the event. A listener
                // that is not a CardEventArgs fails the cast.
                if (listener != null) {
                    CardEventArgs args = (CardEventArgs) listener;
                    CardEventActivity.continueUnlock(args.activity, args.taskId);
                }
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // where plain dismiss would throw.
                this.dialog.dismissAllowingStateLoss();
                // Both buttons report under the same third argument, so only the second argument
                // tells them apart.
                EventParams.report("button", "continue", "CardEvent_UnlockDialog_show");
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                EventParams.report("button", "close", "CardEvent_UnlockDialog_show");
                return;
        }
    }
}
