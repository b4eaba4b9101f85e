package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Turns a config file's JSON into its configuration (CallableTask 5).
 */
public final class JsonConverter {
    private JsonConverter() {
    }

    public static ConfigSnapshot fromJson(JSONObject json) {
        return ConfigSnapshot.fromJson(json);
    }
}
