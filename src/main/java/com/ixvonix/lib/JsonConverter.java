package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Turns a JSON object into a map of its members (CallableTask 5: a config file's content).
 */
public final class JsonConverter {
    private JsonConverter() {
    }

    public static Map<String, Object> fromJson(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
