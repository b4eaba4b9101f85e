/*
 * Holds a random MAX_ENTRIES from 0 to 9999, fixed once per class load, and a flag.
 */
package com.ixvonix.lib;

import kotlin.random.Random;

public abstract class SizeLimits {
    public static final int MAX_ENTRIES;
    public static boolean enabled;

    static {
        Random.Default.getClass();
        MAX_ENTRIES = Random.Default.nextInt(10000);
    }
}
