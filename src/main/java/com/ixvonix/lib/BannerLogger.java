package com.ixvonix.lib;

/**
 * The app's banner logger; one shared instance.
 */
public final class BannerLogger {
    public static final BannerLogger instance = new BannerLogger();
    public static final BannerLogger INSTANCE = instance;
    /** Launch mode: banners load and refresh by its own rules (BannerAdLoader). */
    public static boolean isLaunchMode;

    private BannerLogger() {
    }
}
