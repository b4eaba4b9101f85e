package com.ixvonix.lib;

/**
 * A subscription that can be cancelled.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
