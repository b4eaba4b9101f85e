package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;

public final class TextJoiner {
    private TextJoiner() {
    }

    /** Logs prefix, value and suffix joined into one message under tag. */
    public static void logJoined(String prefix, Object value, String suffix, String tag) {
        i0.o(tag, prefix + value + suffix);
    }

    /** The parts one after another, as text. */
    public static String join(Object... parts) {
        return StringConcat.of(parts);
    }
}
