// Stand-in for the Facebook SDK: its settings at their defaults.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
