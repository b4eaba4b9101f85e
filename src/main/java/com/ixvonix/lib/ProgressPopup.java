/*
 * Puts an indeterminate progress bar in a plain dialog; the dialog field links each show to the
 * later dismiss.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while something loads.
 */
public final class ProgressPopup {
    public Dialog dialog;

    public void show(Activity activity) {
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(new ProgressBar(activity));
        this.dialog.show();
    }

    /**
     * A second dismiss, or one with nothing shown, does nothing because the field is cleared.
     */
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
}
