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

    /** The two parts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding the label, the number and the three parts after it. */
    public static StringBuilder buildMessage(String label, int value, String second, String third, String fourth) {
        return new StringBuilder(label).append(value).append(second).append(third).append(fourth);
    }
}
