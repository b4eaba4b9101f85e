package com.facebook;

/**
 * The areas the app's log lines belong to (the app's own enum under this package name).
 */
public enum LogArea {
    APP_EVENTS
}
