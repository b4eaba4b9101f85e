package com.ixvonix.lib;

import android.os.Trace;

/** Named sections in the system trace. */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
