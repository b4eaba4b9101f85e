package com.ixvonix.lib;

import android.app.Activity;

/**
 * Shows the rate-us dialog (RateUsDialogHelper), reporting the entry point it was asked from.
 */
public final class RateUsManager {
    public static final RateUsManager INSTANCE = new RateUsManager();

    /** Where the dialog is asked for; 3 is the settings screen. */
    public int entryPoint;

    private RateUsManager() {
    }

    public void show(Activity activity) {
        RateUsDialogHelper.show(activity, String.valueOf(this.entryPoint));
    }
}
