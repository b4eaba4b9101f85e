package com.ixvonix.lib;

/**
 * What an EncoderConfigurator is given to set up; a registry of encoders in practice.
 */
public interface EncoderConfig {
}
