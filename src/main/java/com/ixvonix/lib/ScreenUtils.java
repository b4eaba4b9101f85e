package com.ixvonix.lib;

/**
 * Sizes on the screen.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The radius of the largest circle around a centre at (centerX, centerY) in a view of twice those sizes. */
    public static float fitRadius(float centerX, float centerY) {
        return Math.min(centerX, centerY);
    }
}
