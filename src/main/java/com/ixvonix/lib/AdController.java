package com.ixvonix.lib;

/** The app's one ad controller (INSTANCE), which is also its AdMob manager (manager). */
public final class AdController {
    public static final AdControllerImpl INSTANCE = new AdControllerImpl();
    public static final AdxAdManager manager = INSTANCE;

    private AdController() {
    }
}
