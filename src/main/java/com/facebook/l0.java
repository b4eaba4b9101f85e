package com.facebook;

import com.facebook.appevents.k;

/**
 * The app's app-events settings (the app's own class under this package name).
 */
public final class l0 {
    private l0() {
    }

    /** How logged events are flushed: the app flushes them as they come due. */
    public static k f() {
        return k.AUTO;
    }
}
