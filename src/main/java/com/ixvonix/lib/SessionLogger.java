package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;

/**
 * Counts the user's actions of this session by kind (3: a picture opened from a gallery).
 */
public final class SessionLogger {
    public static final int[] counts = new int[8];

    private SessionLogger() {
    }

    public static synchronized void log(int kind) {
        counts[kind]++;
        i0.o("SessionLogger", "action " + kind + ": " + counts[kind]);
    }
}
