package com.ixvonix.lib;

/**
 * The end of a task's work: its result, or the error that stopped it. As the observer of the
 * work's single-value source, it takes the source's value as its result.
 */
public interface ClearCallback extends SingleObserver {
    void onResult(Boolean result);

    void onError(Throwable error);

    @Override
    default void onSubscribe(Disposable disposable) {
    }

    @Override
    default void onSuccess(Object value) {
        onResult((Boolean) value);
    }
}
