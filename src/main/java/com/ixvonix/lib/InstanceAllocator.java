package com.ixvonix.lib;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Makes an instance of a class without calling a constructor, through Gson's unsafe allocator.
 */
public final class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    private InstanceAllocator() {
    }

    public Object allocate(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
