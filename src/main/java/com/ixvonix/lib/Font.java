/*
 * Caches typefaces loaded from the app's assets by asset path, so each path is read once per
 * process.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the app's font assets, each read once.
 */
public final class Font {
    private static final Map<String, Typeface> cache = new HashMap<>();

    private Font() {
    }

    /**
     * Synchronized so concurrent first calls for one name create it only once; the context is read
     * only on a cache miss.
     */
    public static synchronized Typeface getTypeface(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), name);
            cache.put(name, typeface);
        }
        return typeface;
    }
}
