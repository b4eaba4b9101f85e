package com.facebook.appevents;

/**
 * How logged app events are flushed (the app's own enum under this package name): AUTO as they
 * come due, EXPLICIT_ONLY only when asked.
 */
public enum FlushBehavior {
    AUTO,
    EXPLICIT_ONLY
}
