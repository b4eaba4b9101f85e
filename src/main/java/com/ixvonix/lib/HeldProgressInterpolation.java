package com.ixvonix.lib;

/**
 * An interpolation wrapped with the progress it was held at.
 */
public final class HeldProgressInterpolation implements KeyframeInterpolation {
    public final float progress;
    public final KeyframeInterpolation interpolation;

    public HeldProgressInterpolation(float progress, KeyframeInterpolation interpolation) {
        this.progress = progress;
        this.interpolation = interpolation;
    }
}
