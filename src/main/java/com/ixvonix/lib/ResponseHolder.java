package com.ixvonix.lib;

/**
 * A response with the key it answers.
 */
public final class ResponseHolder {
    public final Object key;

    public ResponseHolder(Object key) {
        this.key = key;
    }
}
