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
}
