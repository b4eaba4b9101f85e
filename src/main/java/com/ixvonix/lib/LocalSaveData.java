/*
 * Converts each sync type's data between the misc preferences and SaveGameBaseData objects. read
 * builds an object from the preferences and parse builds one from JSON text. merge combines a
 * local and a server object, and write stores an object back. Every method switches on the same
 * type strings as dataClass.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameCount;
import com.norsalix.art.model.SaveGameDeviceInfo;
import com.norsalix.art.model.SaveGameSharedPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user's data on this device, one SaveGameBaseData per sync type. Only the types kept in the
 * app's preferences have a store here: the device info, hints, diamonds and the shared
 * preferences. read gives null for the other types, and parse fails for them.
 */
public final class LocalSaveData {
    /** Preferences of this device alone, never synced. */
    private static final Set<String> LOCAL_KEYS = new HashSet<>(Arrays.asList("prefSavedGameDeviceId",
            "prefLastSyncState", "prefLastSyncTimeString"));

    private LocalSaveData() {
    }

    /**
     * True for exactly the four types that dataClass maps to a class.
     */
    public static boolean hasStore(String type) {
        return dataClass(type) != null;
    }

    public static SaveGameBaseData read(Context context, String type) {
        SharedPreferences prefs = AppHelper.getMiscPrefsWithContext(context);
        switch (type) {
            case "type_device_info":
                // The id comes from SyncManager rather than from prefs, so this type reads nothing
                // from the preferences.
                return new SaveGameDeviceInfo(SyncManager.getDeviceId(context));
            case "type_hint":
            case "type_diamond":
                // A missing count reads as 0; countKey maps hints and diamonds to their separate
                // preference keys.
                return new SaveGameCount(prefs.getInt(countKey(type), 0));
            case "type_shared_preference":
                SaveGameSharedPreference data = new SaveGameSharedPreference();
                // getAll covers every entry of the misc preferences, so this type carries the
                // whole file except the skipped keys.
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (LOCAL_KEYS.contains(key)) {
                        continue;
                    }
                    if (value instanceof String) {
                        data.strings.put(key, (String) value);
                    } else if (value instanceof Integer) {
                        data.ints.put(key, (Integer) value);
                    } else if (value instanceof Long) {
                        data.longs.put(key, (Long) value);
                    } else if (value instanceof Float) {
                        data.floats.put(key, (Float) value);
                    } else if (value instanceof Boolean) {
                        data.booleans.put(key, (Boolean) value);
                    } else if (value instanceof Set) {
                        // Copied into a new list so the object does not keep the Set that getAll
                        // returned; the list order is the set's iteration order.
                        data.stringSets.put(key, new ArrayList<>((Set<String>) value));
                    }
                }
                return data;
            default:
                return null;
        }
    }

    /** Stores data as this device's data of the type. The device info is never replaced. */
    public static void write(Context context, String type, SaveGameBaseData data) {
        // A single editor collects every put, so all of a type's values are applied together at
        // the end.
        SharedPreferences.Editor editor = AppHelper.getMiscPrefsWithContext(context).edit();
        switch (type) {
            case "type_hint":
            case "type_diamond":
                editor.putInt(countKey(type), ((SaveGameCount) data).count);
                break;
            // Only keys present in data are written; preference keys missing from it keep their
            // current values and are not removed.
            case "type_shared_preference":
                SaveGameSharedPreference prefs = (SaveGameSharedPreference) data;
                for (Map.Entry<String, String> entry : prefs.strings.entrySet()) {
                    editor.putString(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, Integer> entry : prefs.ints.entrySet()) {
                    editor.putInt(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, Long> entry : prefs.longs.entrySet()) {
                    editor.putLong(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, Float> entry : prefs.floats.entrySet()) {
                    editor.putFloat(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, Boolean> entry : prefs.booleans.entrySet()) {
                    editor.putBoolean(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, List<String>> entry : prefs.stringSets.entrySet()) {
                    // The list goes back as a set, so duplicates collapse: [a, a, b] is stored as
                    // {a, b}.
                    editor.putStringSet(entry.getKey(), new HashSet<>(entry.getValue()));
                }
                break;
            default:
                // Returns before apply, so the editor opened above is dropped without any change;
                // unknown types end here too.
                return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /** Reads the JSON text of the type's data; empty text means no data (null). */
    public static SaveGameBaseData parse(String type, String json) throws IOException {
        Class<? extends SaveGameBaseData> dataClass = dataClass(type);
        // Unknown types fail here even when json is empty, because this check comes before the
        // empty test.
        if (dataClass == null) {
            throw new IOException("no local store for " + type);
        }
        // Empty text gives null without calling LoganSquare; a null json throws on isEmpty.
        return json.isEmpty() ? null : LoganSquare.parse(json, dataClass);
    }

    /**
     * Hints and diamonds keep the larger count. The shared preferences keep the keys of both, with
     * the local value where both have one. The device info stays this device's.
     */
    public static SaveGameBaseData merge(String type, SaveGameBaseData local, SaveGameBaseData server) {
        switch (type) {
            case "type_hint":
            case "type_diamond":
                // A new object is returned and neither input is changed: 5 local hints against 8
                // on the server give 8.
                return new SaveGameCount(Math.max(((SaveGameCount) local).count, ((SaveGameCount) server).count));
            case "type_shared_preference":
                SaveGameSharedPreference localPrefs = (SaveGameSharedPreference) local;
                // The server object itself is filled and returned, so any caller still holding
                // server sees the merged maps.
                SaveGameSharedPreference merged = (SaveGameSharedPreference) server;
                // Local entries overwrite server ones on shared keys: local ints {a=1} with server
                // {a=2, b=3} give {a=1, b=3}. A key stored with a different type on each side
                // stays in both maps.
                merged.strings.putAll(localPrefs.strings);
                merged.ints.putAll(localPrefs.ints);
                merged.longs.putAll(localPrefs.longs);
                merged.floats.putAll(localPrefs.floats);
                merged.booleans.putAll(localPrefs.booleans);
                merged.stringSets.putAll(localPrefs.stringSets);
                return merged;
            default:
                // Server data is ignored here, and the local object comes back as it is.
                return local;
        }
    }

    /**
     * Holds the list of types that have a store. read, write and merge switch on the same strings
     * and must be kept in step with it.
     */
    private static Class<? extends SaveGameBaseData> dataClass(String type) {
        switch (type) {
            case "type_device_info":
                return SaveGameDeviceInfo.class;
            case "type_hint":
            case "type_diamond":
                return SaveGameCount.class;
            case "type_shared_preference":
                return SaveGameSharedPreference.class;
            default:
                return null;
        }
    }

    private static String countKey(String type) {
        // Every type other than type_hint maps to the diamond key, so only the two count types
        // should reach this method.
        return "type_hint".equals(type) ? "prefRewardHintCount" : "prefDiamondCount";
    }
}
