package com.ixvonix.lib;

import android.app.Activity;

/**
 * The answer to the privacy policy dialog: kind 0, on a promotion screen, closes the screen when
 * the policy is declined.
 */
public final class PrivacyPolicyListener {
    public final Activity activity;
    public final int kind;

    public PrivacyPolicyListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onResult(boolean agreed) {
        if (!agreed) {
            this.activity.finish();
        }
    }
}
