package com.facebook.appevents;

/**
 * Why app events are flushed (the app's own enum under this package name).
 */
public enum FlushReason {
    EXPLICIT
}
