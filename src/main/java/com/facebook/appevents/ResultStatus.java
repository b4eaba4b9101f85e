package com.facebook.appevents;

/**
 * The app's result status (the app's own enum under this package name); MultiCallback's payload
 * when its kind has none of its own.
 */
public enum ResultStatus {
    SUCCESS
}
