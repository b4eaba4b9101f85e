package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * The encoders a builder collected, fixed at construction, with the id they were built for.
 */
public final class ConfiguredEncoder {
    public final Map<Class<?>, Object> encoders;
    public final int id;

    public ConfiguredEncoder(EncoderBuilder builder, int id) {
        this.encoders = new HashMap<>(builder.encoders);
        this.id = id;
    }
}
