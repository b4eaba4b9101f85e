package com.ixvonix.lib;

import android.util.Log;

/**
 * Crash reporting's log lines about its cached reports, under the tag "FirebaseCrashlytics".
 */
public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void log(String message, Throwable throwable) {
        Log.d("FirebaseCrashlytics", message, throwable);
    }

    public void info(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
