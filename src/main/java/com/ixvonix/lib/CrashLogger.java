package com.ixvonix.lib;

/**
 * The app's clock.
 */
public final class CrashLogger {
    private CrashLogger() {
    }

    /** The current time in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
