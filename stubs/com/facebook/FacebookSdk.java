// Stand-in for the Facebook SDK: its settings at their defaults.
package com.facebook;

public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(android.content.Context applicationContext) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }

    /** The result of the SDK's start-up task (CallableTask 1): with no SDK there is none, so null. */
    public static Object d() {
        return null;
    }
}
