package com.ixvonix.lib;

/** Hears how one ad load ended; onLoadFailed is onFailed under its other name. */
public interface AdLoadListener extends AdResultListener {
    default void onLoadFailed(String message) {
        onFailed(message);
    }
}
