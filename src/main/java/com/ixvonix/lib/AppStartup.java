package com.ixvonix.lib;

import android.os.SystemClock;

/**
 * The start of the launch, taken once per process.
 */
public final class AppStartup {
    /** Uptime in milliseconds when the launch began; 0 before. */
    public static long startTime;

    private AppStartup() {
    }

    public static void initialize() {
        if (startTime == 0L) {
            startTime = SystemClock.uptimeMillis();
        }
    }
}
