package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;

/**
 * Debug log lines built from parts.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs first, second and third joined together, under tag. */
    public static void logConcat(String first, String second, String third, String tag) {
        i0.o(tag, first + second + third);
    }
}
