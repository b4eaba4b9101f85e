package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;

/**
 * Writes a message of three parts to the log under the tag.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static void log(String first, String second, String third, String tag) {
        i0.o(tag, first + second + third);
    }
}
