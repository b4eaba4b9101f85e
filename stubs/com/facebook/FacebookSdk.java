// Stand-in for the Facebook SDK: its settings at their defaults.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(android.content.Context applicationContext) {
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }

    /** The result of the SDK's start-up task (CallableTask 1): with no SDK there is none, so null. */
    public static Object d() {
        return null;
    }
}
