package com.facebook.internal;

import com.facebook.LogArea;

/**
 * The app's logger for its areas (the app's own class under this package name); shared is the
 * shared instance.
 */
public final class AreaLogger {
    public static final AreaLogger shared = new AreaLogger();

    private AreaLogger() {
    }

    /** Writes a debug line, marked with its area. */
    public void log(LogArea area, String tag, String message) {
        com.moloco.sdk.internal.publisher.i0.o(tag, "[" + area + "] " + message);
    }
}
