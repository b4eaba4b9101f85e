package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The preference access AppHelper uses below API 26: a file by name from the application context,
 * and one write helper for every value type.
 */
public final class LegacyPrefs {
    private LegacyPrefs() {
    }

    public static SharedPreferences get(String name) {
        return AppContextProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key with apply. value is a Boolean, Integer, Long, Float, String or a
     * Set of Strings.
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value, SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putStringSet(key, (Set<String>) value);
        }
        editor.apply();
    }
}
