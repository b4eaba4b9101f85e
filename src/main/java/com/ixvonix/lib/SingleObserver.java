package com.ixvonix.lib;

/**
 * Receives the one result of a single-value source: onSubscribe first, then onSuccess or onError.
 */
public interface SingleObserver {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
