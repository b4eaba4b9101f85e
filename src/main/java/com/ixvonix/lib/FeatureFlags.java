package com.ixvonix.lib;

/**
 * Switches of optional features.
 */
public final class FeatureFlags {
    /** The newer colour schemes; read once, when ColorSchemes loads. */
    public static boolean enabled;

    private FeatureFlags() {
    }
}
