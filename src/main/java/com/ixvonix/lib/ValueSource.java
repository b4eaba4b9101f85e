package com.ixvonix.lib;

/**
 * A value computed on request (CallableTask 4).
 */
public interface ValueSource {
    Object compute();
}
