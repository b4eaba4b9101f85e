package com.ixvonix.lib;

/**
 * The build's settings, as Android's build writes them: this is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
