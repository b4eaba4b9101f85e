package com.ixvonix.lib;

/**
 * The app's banner logger; one shared instance.
 */
public final class BannerLogger {
    public static final BannerLogger instance = new BannerLogger();

    private BannerLogger() {
    }
}
