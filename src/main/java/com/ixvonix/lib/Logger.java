package com.ixvonix.lib;

import android.util.Log;

/**
 * WorkManager's logger: e() is the shared one, a(tag, message) writes a debug line.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger e() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
