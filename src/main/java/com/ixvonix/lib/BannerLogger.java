package com.ixvonix.lib;

/**
 * The app's banner logger; one shared instance.
 */
public final class BannerLogger {
    public static final BannerLogger instance = new BannerLogger();
    public static final BannerLogger INSTANCE = instance;

    private BannerLogger() {
    }
}
