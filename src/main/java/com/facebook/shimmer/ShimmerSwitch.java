package com.facebook.shimmer;

/**
 * The app's switch for shimmering placeholders (the app's own class under this package name).
 */
public final class ShimmerSwitch {
    public static boolean enabled = true;

    private ShimmerSwitch() {
    }
}
