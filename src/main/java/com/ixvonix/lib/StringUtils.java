package com.ixvonix.lib;

/**
 * String building helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the value and the closing character, and gives the built string. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
