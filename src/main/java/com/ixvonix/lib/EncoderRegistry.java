package com.ixvonix.lib;

/**
 * An EncoderConfig that takes an encoder for each type.
 */
public interface EncoderRegistry extends EncoderConfig {
    void register(Class<?> type, Object encoder);
}
