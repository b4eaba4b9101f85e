package com.ixvonix.lib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Makes the empty map of plugin configurations for a client that has none yet.
 */
public final class ConfigMapFactory implements Function<Object, Map<Object, Object>> {
    public static final ConfigMapFactory INSTANCE = new ConfigMapFactory();

    @Override
    public Map<Object, Object> apply(Object key) {
        return new ConcurrentHashMap<>();
    }
}
