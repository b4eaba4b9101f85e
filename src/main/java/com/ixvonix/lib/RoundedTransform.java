/*
 * A Glide transformation that rounds a bitmap's corners with a radius of 8 dp converted to pixels,
 * rounded to a whole pixel and never below 1.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Rounds an image's corners (8 dp). */
public final class RoundedTransform extends MultiTransformation<Bitmap> {
    public RoundedTransform() {
        super(new RoundedCorners(Math.max(1, Math.round(DimensionUtils.dpToPx(8f)))));
    }
}
