package com.ixvonix.lib;

import android.content.SharedPreferences;

/**
 * Firebase Auth's process-death helper: INSTANCE is the shared one, and clearState(prefs) clears the
 * state it saved.
 */
public final class ProcessDeathHelper {
    public static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();

    public static void clearState(SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }
}
