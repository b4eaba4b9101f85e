package com.ixvonix.lib;

/**
 * Provides a value on each call.
 */
public interface yl4 {
    Object get();
}
