package com.ixvonix.lib;

/**
 * Ends a data class's toString: the last value and the closing character.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
