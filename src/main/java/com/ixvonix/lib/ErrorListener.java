package com.ixvonix.lib;

/**
 * Hears how a sync or upload ended: onSuccess, or onError with the reason.
 */
public interface ErrorListener {
    void onError(Throwable e);

    void onSuccess();
}
