package com.ixvonix.lib;

/**
 * The app's one ad controller (INSTANCE), which is also its AdMob manager (manager). disableAds()
 * turns the ads of the app off for this run: the full-screen ad held is dropped.
 */
public final class AdController {
    public static final AdControllerImpl INSTANCE = new AdControllerImpl();
    public static final AdxAdManager manager = INSTANCE;
    public static boolean adsDisabled;

    private AdController() {
    }

    public static void disableAds() {
        adsDisabled = true;
        AdLogTags.fullScreenAd = null;
    }
}
