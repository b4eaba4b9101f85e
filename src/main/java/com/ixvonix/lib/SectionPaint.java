/*
 * Draws one section's path at that section's own position by shifting the canvas to the section's
 * bounds before drawing.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class SectionPaint {
    public final Section section;
    public final RectF bounds;
    public final Path path;
    public final Paint paint;

    public SectionPaint(Section section, RectF bounds, Path path, Paint paint) {
        // Only the section is required; bounds, path and paint may be null.
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.bounds = bounds;
        this.path = path;
        this.paint = paint;
    }

    public final void draw(Canvas canvas) {
        // If any of the three is missing, the section is skipped without drawing.
        if (this.bounds == null || this.path == null || this.paint == null) return;
        RectF r = this.bounds;
        canvas.translate(r.left, r.top);
        canvas.drawPath(this.path, this.paint);
        // Shifting back restores the canvas origin for later draws; e.g. bounds starting at (10,
        // 20) put the path's (0, 0) at (10, 20).
        canvas.translate(-r.left, -r.top);
    }


}
