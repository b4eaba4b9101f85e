/*
 * Strong-cache layer for Coil's memory cache that keeps nothing itself. get always returns null
 * and trimMemory does nothing, while set passes each bitmap, its extras map and its computed
 * allocation size to the wrapped weak cache.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public final class MemoryCacheBridge implements StrongCache {
    public final WeakCache cache;

    public MemoryCacheBridge(WeakCache cache) {
        this.cache = cache;
    }

    @Override
    public final CachedValue get(MemoryCache.Key key) {
        return null;
    }

    @Override
    public final void set(MemoryCache.Key key, Bitmap bitmap, Map map) {
        int size = MathUtils.allocationSize(bitmap);
        cache.set(key, bitmap, map, size);
    }

    @Override
    public final void trimMemory(int level) {
    }
}
