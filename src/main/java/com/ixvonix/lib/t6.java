package com.ixvonix.lib;

/**
 * An interpolation wrapped with the progress it was held at.
 */
public final class t6 implements xe0 {
    public final float progress;
    public final xe0 interpolation;

    public t6(float progress, xe0 interpolation) {
        this.progress = progress;
        this.interpolation = interpolation;
    }
}
