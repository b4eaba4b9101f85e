package com.ixvonix.lib;

/**
 * The end of a task's work: its result, or the error that stopped it.
 */
public interface ClearCallback {
    void onResult(Boolean result);

    void onError(Throwable error);
}
