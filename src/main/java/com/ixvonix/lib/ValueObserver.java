package com.ixvonix.lib;

/**
 * Receives the values of a source, then an error or its completion.
 */
public interface ValueObserver {
    void onNext(Object value);

    void onError(Throwable error);

    /** The source has no more values. */
    void onComplete();
}
