/*
 * Sends crash reporting's messages to Android's log at verbose, warning and error level, all under
 * one tag, through one shared instance.
 */
package com.ixvonix.lib;

import android.util.Log;

/**
 * Crash reporting's logger, under the tag "FirebaseCrashlytics".
 */
public final class ReportLogger {
    public static final ReportLogger instance = new ReportLogger();

    public void logVerbose(String message) {
        Log.v("FirebaseCrashlytics", message);
    }

    /**
     * The throwable's stack trace is logged along with the message.
     */
    public void logWarning(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }

    public void logError(String message, Throwable throwable) {
        Log.e("FirebaseCrashlytics", message, throwable);
    }
}
