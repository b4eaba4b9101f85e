package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A bitmap held by a memory cache, with its extras and its size in bytes.
 */
public final class CachedValue {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CachedValue(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
