package com.ixvonix.lib;

/**
 * Ends a toString: the last value and the closing text.
 */
public final class TextAppender {
    private TextAppender() {
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
