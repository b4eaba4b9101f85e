package com.ixvonix.lib;

import android.util.Log;

/**
 * Reports a handled exception. Crash reporting has no service here, so the report goes to the log.
 */
public final class CrashReporter {
    /** Whether ad ids are shown for debugging (remote showAdIdToast or the prefShowAdId developer setting). */
    public static boolean showAdId;
    /** A debug build: ad loads and shows are also toasted. */
    public static boolean isDebug = BuildConfig.DEBUG;

    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e("CrashReporter", "report " + throwable, throwable);
    }
}
