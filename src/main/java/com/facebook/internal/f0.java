package com.facebook.internal;

import com.facebook.j0;

/**
 * The app's logger for its areas (the app's own class under this package name); c is the shared
 * instance.
 */
public final class f0 {
    public static final f0 c = new f0();

    private f0() {
    }

    /** Writes a debug line, marked with its area. */
    public void w(j0 area, String tag, String message) {
        com.moloco.sdk.internal.publisher.i0.o(tag, "[" + area + "] " + message);
    }
}
