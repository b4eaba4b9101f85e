package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Analytics events with parameters, and the end of a toString.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Sends the event with two string parameters. */
    public static void logEventWithParams(String key1, String value1, String key2, String value2, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        AppHelper.dispatchEvent(bundle, eventName);
    }

    /** Ends a toString: the last value and the closing text. */
    public static String format(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Logs the two parts joined under the tag. */
    public static void logConcat(String first, String second, String tag) {
        com.moloco.sdk.internal.publisher.i0.o(tag, first + second);
    }

    /** The three parts joined. */
    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /** Logs how long something took under the tag: the label, the milliseconds and the end. */
    public static void logDuration(String label, long millis, String end, String tag) {
        com.moloco.sdk.internal.publisher.i0.o(tag, label + millis + end);
    }

    /** A builder holding the label, the number and the end. */
    public static StringBuilder buildLabel(String label, int value, String end) {
        return new StringBuilder(label).append(value).append(end);
    }

    /** The start, the number and the end joined. */
    public static String formatError(String start, int value, String end) {
        return start + value + end;
    }
}
