package com.ixvonix.lib;

import android.content.SharedPreferences;

/**
 * Firebase Auth's process-death helper: b is the shared one, and b(prefs) clears the state it saved.
 */
public final class sr5 {
    public static final sr5 b = new sr5();

    public static void b(SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }
}
