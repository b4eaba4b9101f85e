package com.ixvonix.lib;

/**
 * Provides a value on each call.
 */
public interface ValueProvider {
    Object get();
}
