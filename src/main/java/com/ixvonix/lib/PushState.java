package com.ixvonix.lib;

/**
 * Whether the app was opened from a push notification, and which.
 */
public final class PushState {
    public static boolean fromPush;
    public static String pushId;

    private PushState() {
    }
}
