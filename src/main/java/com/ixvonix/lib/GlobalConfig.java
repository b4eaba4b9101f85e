package com.ixvonix.lib;

/**
 * The splash's global configuration: whether the app runs as the application it was built as, and
 * the event handler the splash installs.
 */
public final class GlobalConfig {
    public static boolean enabled;
    public static EventHandler handler;

    private GlobalConfig() {
    }
}
