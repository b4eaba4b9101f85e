package com.ixvonix.lib;

/**
 * The app's global event handler, which start-up installs for the ads, and the scale its last
 * refresh set (0 at start-up).
 */
public final class LazyHandlers {
    public static final EventHandler handler = new ConfigHandler();
    public static float scale;

    private LazyHandlers() {
    }

    public static void refresh(float value) {
        scale = value;
    }
}
