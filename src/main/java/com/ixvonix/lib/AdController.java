package com.ixvonix.lib;

/**
 * The ads of the app as a whole. disableAds() turns them off for this run: the full-screen ad
 * held is dropped.
 */
public final class AdController {
    public static boolean adsDisabled;

    private AdController() {
    }

    public static void disableAds() {
        adsDisabled = true;
        AdLogTags.fullScreenAd = null;
    }
}
