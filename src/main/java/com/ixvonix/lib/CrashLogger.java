package com.ixvonix.lib;

import android.util.Log;

/**
 * The app's clock; and crash reporting's log lines about its cached reports, under the tag
 * "FirebaseCrashlytics".
 */
public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    private CrashLogger() {
    }

    /** The current time in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return getCurrentTime();
    }

    public void log(String message, Throwable throwable) {
        Log.d("FirebaseCrashlytics", message, throwable);
    }

    public void info(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
