package com.facebook;

import com.facebook.appevents.FlushBehavior;

/**
 * The app's app-events settings (the app's own class under this package name).
 */
public final class AppEventsSettings {
    private AppEventsSettings() {
    }

    /** How logged events are flushed: the app flushes them as they come due. */
    public static FlushBehavior getFlushBehavior() {
        return FlushBehavior.AUTO;
    }
}
