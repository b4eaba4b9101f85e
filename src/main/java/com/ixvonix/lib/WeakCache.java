package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Coil's weak memory cache: each bitmap through a weak reference, with its extras and size; a
 * bitmap that was collected is no longer found.
 */
public final class WeakCache {
    private final HashMap<MemoryCache.Key, Object[]> entries = new HashMap<>();

    public synchronized void set(MemoryCache.Key key, Bitmap bitmap, Map extras, int size) {
        entries.put(key, new Object[]{new WeakReference<>(bitmap), extras, size});
    }

    public synchronized CachedValue get(MemoryCache.Key key) {
        Object[] entry = entries.get(key);
        Bitmap bitmap = entry == null ? null : ((WeakReference<Bitmap>) entry[0]).get();
        return bitmap == null ? null : new CachedValue(bitmap, (Map) entry[1], (Integer) entry[2]);
    }
}
