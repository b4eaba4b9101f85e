package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * One area of a painting task's picture: its outline, in picture pixels, and the colour it is
 * painted with.
 */
public final class Section {
    public final Path path;
    public final int color;
    private RectF bounds;

    public Section(Path path, int color) {
        this.path = path;
        this.color = color;
    }

    public Path getPath() {
        return this.path;
    }

    public int getColor() {
        return this.color;
    }

    /** The smallest rectangle holding the outline. */
    public RectF getBounds() {
        if (this.bounds == null) {
            RectF rect = new RectF();
            this.path.computeBounds(rect, true);
            this.bounds = rect;
        }
        return this.bounds;
    }
}
