package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's database, of which only the preference table is used here, kept in memory.
 */
public final class WorkDatabase {
    /** Long preference values by key. */
    public static final class PreferenceTable {
        private final Map<String, Long> values = new HashMap<>();

        /** The stored value, or null when there is none. */
        public synchronized Long getLongValue(String key) {
            return this.values.get(key);
        }

        /** Stores the preference, replacing an earlier value of its key. */
        public synchronized void insertPreference(Preference preference) {
            this.values.put(preference.key, preference.value);
        }
    }

    private final PreferenceTable preferences = new PreferenceTable();

    /** The preference table. */
    public PreferenceTable s() {
        return this.preferences;
    }
}
