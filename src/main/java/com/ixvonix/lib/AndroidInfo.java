package com.ixvonix.lib;

/**
 * The Android device and build a log request came from. AndroidInfoEncoder is registered for it and
 * for AndroidInfoValue.
 */
public abstract class AndroidInfo {
}
