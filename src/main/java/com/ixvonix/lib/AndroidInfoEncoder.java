package com.ixvonix.lib;

/**
 * The encoder of AndroidInfo and AndroidInfoValue; one shared instance.
 */
public final class AndroidInfoEncoder {
    public static final AndroidInfoEncoder instance = new AndroidInfoEncoder();

    private AndroidInfoEncoder() {
    }
}
