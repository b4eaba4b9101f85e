package com.ixvonix.lib;

import android.os.Bundle;

public final class EventLogger {
    private EventLogger() {
    }

    /** Reports eventName with one string parameter, key = value. */
    public static void logParam(String key, String value, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        AppHelper.dispatchEvent(bundle, eventName);
    }
}
