package com.ixvonix.lib;

/**
 * Rejects a value that has not the type the caller needs.
 */
public final class CastHelper {
    private CastHelper() {
    }

    public static void failCast(Object value) {
        throw new ClassCastException(value == null ? "null value" : value.getClass().getName() + " has not the expected type");
    }

    /** Rejects a missing value. */
    public static void check(Object value) {
        if (value == null) {
            failCast(null);
        }
    }
}
