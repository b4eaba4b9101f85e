package com.ixvonix.lib;

/**
 * Runs before a retried request of its target (a media download, kind 2, or a stream, 3).
 */
public final class RetryHook {
    public final Object target;
    public final int kind;

    public RetryHook(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
