package com.facebook.appevents;

/**
 * The app's own result enum, which R8 filed under this package name.
 */
public enum r {
    SUCCESS
}
