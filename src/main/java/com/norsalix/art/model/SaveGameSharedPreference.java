package com.norsalix.art.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's preferences, by key, one map per value type; string sets are kept as lists.
 */
public class SaveGameSharedPreference extends SaveGameBaseData {
    public Map<String, String> strings = new HashMap<>();
    public Map<String, Integer> ints = new HashMap<>();
    public Map<String, Long> longs = new HashMap<>();
    public Map<String, Float> floats = new HashMap<>();
    public Map<String, Boolean> booleans = new HashMap<>();
    public Map<String, List<String>> stringSets = new HashMap<>();
}
