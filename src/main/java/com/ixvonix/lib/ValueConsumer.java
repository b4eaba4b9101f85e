package com.ixvonix.lib;

/**
 * Takes a value that was waited for.
 */
public interface ValueConsumer {
    void accept(Object value);
}
