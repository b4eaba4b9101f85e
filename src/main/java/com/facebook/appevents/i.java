package com.facebook.appevents;

import android.app.Activity;

import com.ixvonix.lib.AdLogTags;

/**
 * The app's interstitial helper (the app's own class under this package name).
 */
public final class i {
    private i() {
    }

    /** Requests the interstitial of a placement, such as "continue". */
    public static void A(Activity activity, String placement) {
        AdLogTags.requestAd(activity, placement, "YOUR_INTERSTITIAL_AD_UNIT_ID");
    }
}
