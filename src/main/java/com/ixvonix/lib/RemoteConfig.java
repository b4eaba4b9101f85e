package com.ixvonix.lib;

/**
 * The app's remote switches, at their defaults until a remote configuration sets them.
 */
public final class RemoteConfig {
    public static Boolean enableDeepLink = true;
    public static Boolean enableSkin = false;
    public static Boolean enableSingular = true;

    private RemoteConfig() {
    }
}
