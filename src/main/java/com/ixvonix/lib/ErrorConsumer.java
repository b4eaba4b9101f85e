package com.ixvonix.lib;

/**
 * Takes an error that nobody else handled.
 */
public interface ErrorConsumer {
    void accept(Object error);
}
