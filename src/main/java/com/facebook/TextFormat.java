package com.facebook;

import java.util.Arrays;
import java.util.Locale;

/**
 * The app's text formatting (the app's own class under this package name).
 */
public final class TextFormat {
    private TextFormat() {
    }

    /** Formats the first count arguments; message names the result in a failure. */
    public static String format(Object[] args, int count, Locale locale, String format, String message) {
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        if (text == null) {
            throw new NullPointerException(message);
        }
        return text;
    }
}
