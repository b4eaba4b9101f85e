package com.ixvonix.lib;

import android.view.Gravity;

/**
 * Settings of the app's toasts (SourceTypeConfig).
 */
public final class ToastSettings {
    /** The default gravity of a toast: none, so the system places it. */
    public static final int DEFAULT_VALUE = Gravity.NO_GRAVITY;

    private ToastSettings() {
    }
}
