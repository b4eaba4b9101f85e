package com.ixvonix.lib;

import android.util.LruCache;

/**
 * The bytes read from the tasks' content, by "file/entry"; its size is counted in kilobytes.
 */
public final class DataCache extends LruCache<String, byte[]> {
    public DataCache(int maxKilobytes) {
        super(maxKilobytes);
    }

    @Override
    protected int sizeOf(String key, byte[] value) {
        return Math.max(value.length / 1024, 1);
    }
}
