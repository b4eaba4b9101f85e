package com.ixvonix.lib;

/**
 * A data class's hashCode, one field at a time.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** The hash so far with the int field added, times the multiplier for the next field. */
    public static int combine(int value, int hash, int multiplier) {
        return HashUtils.combine(value, hash, multiplier);
    }
}
