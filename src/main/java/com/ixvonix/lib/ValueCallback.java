package com.ixvonix.lib;

/**
 * Told the value a successful operation produced.
 */
public interface ValueCallback {
    void onSuccess(Object value);
}
