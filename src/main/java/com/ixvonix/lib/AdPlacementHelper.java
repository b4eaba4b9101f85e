package com.ixvonix.lib;

import android.app.Activity;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;

/**
 * Whether an ad placement (such as "ad_special_card") may show an ad to this user.
 */
public final class AdPlacementHelper {
    private AdPlacementHelper() {
    }

    /** Ads show to a user without a subscription; with checkSwitch, only while the app's ad switch is on. */
    public static boolean canShowAd(Activity activity, String placement, boolean checkSwitch) {
        return o.g(activity, !checkSwitch);
    }
}
