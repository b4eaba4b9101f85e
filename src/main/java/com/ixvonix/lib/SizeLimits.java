package com.ixvonix.lib;

public abstract class SizeLimits {
    public static final int MAX_ENTRIES;
    public static boolean enabled;

    static {
        Random.b.getClass();
        // The value is fixed once at class load and stays the same for the life of the process.
        MAX_ENTRIES = Random.c.h(10000);
    }
}
