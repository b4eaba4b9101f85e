package com.ixvonix.lib;

import android.app.Activity;

/**
 * The activity a page finishes when it is left.
 */
public final class ActivityCloser {
    public final Activity activity;

    public ActivityCloser(Activity activity) {
        this.activity = activity;
    }
}
