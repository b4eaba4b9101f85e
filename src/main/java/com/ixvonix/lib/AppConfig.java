package com.ixvonix.lib;

/**
 * Choices of the app's look, at their defaults until a remote configuration sets them.
 */
public final class AppConfig {
    /** Finished wallpapers use the newer task-finished layout. */
    public static boolean useNewWallpaperLayout = false;

    public static final AppConfig instance = new AppConfig();
    /** Where the task lists put their ad rows: the first after firstAdIndex items, then one every adInterval. */
    public ListAdConfig listAdConfig = new ListAdConfig(true, 2, 4);

    private AppConfig() {
    }

    public ListAdConfig getListAdConfig() {
        return this.listAdConfig;
    }
}
