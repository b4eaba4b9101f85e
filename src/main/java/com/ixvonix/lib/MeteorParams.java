package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * One meteor: its start point and its colour.
 */
public final class MeteorParams {
    public final PointF position;
    public final int color;

    public MeteorParams(PointF position, int color) {
        this.position = position;
        this.color = color;
    }
}
