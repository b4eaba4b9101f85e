package com.ixvonix.lib;

/**
 * Kotlin's "when" without a matching branch.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void unexpectedValue(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
