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

    /** Appends the label, the number and the end. */
    public static void appendAll(StringBuilder builder, String label, long value, String end) {
        builder.append(label).append(value).append(end);
    }
}
