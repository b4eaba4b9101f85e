package com.ixvonix.lib;

/**
 * Registers encoders for its types with the config it is given.
 */
public interface EncoderConfigurator {
    void configure(EncoderConfig config);
}
