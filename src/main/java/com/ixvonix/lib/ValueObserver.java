package com.ixvonix.lib;

/**
 * Receives the values of a source, then possibly an error.
 */
public interface ValueObserver {
    void onNext(Object value);

    void onError(Throwable error);
}
