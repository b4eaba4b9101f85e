package com.ixvonix.lib;

/**
 * Hands values, and at most one error, to an observer.
 */
public interface ValueEmitter {
    void emitValue(Object value);

    void emitError(Throwable error);
}
