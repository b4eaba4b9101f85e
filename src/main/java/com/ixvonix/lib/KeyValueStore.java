package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys and their values; read and change the entries under this store's lock.
 */
public final class KeyValueStore {
    public final Map<String, String> entries = new HashMap<>();
}
