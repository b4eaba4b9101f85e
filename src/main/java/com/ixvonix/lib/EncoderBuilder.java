package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the encoders registered by a configurator; a ConfiguredEncoder is built from it.
 */
public final class EncoderBuilder implements EncoderRegistry {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    @Override
    public void register(Class<?> type, Object encoder) {
        this.encoders.put(type, encoder);
    }
}
