package com.ixvonix.lib;

/**
 * Choices of the app's look, at their defaults until a remote configuration sets them.
 */
public final class AppConfig {
    /** Finished wallpapers use the newer task-finished layout. */
    public static boolean useNewWallpaperLayout = false;

    private AppConfig() {
    }
}
