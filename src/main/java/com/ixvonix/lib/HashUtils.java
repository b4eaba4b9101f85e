package com.ixvonix.lib;

/**
 * Hash codes of data classes: (hash + value) * multiplier, one field at a time.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
