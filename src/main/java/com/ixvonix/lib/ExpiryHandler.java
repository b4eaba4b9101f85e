package com.ixvonix.lib;

/**
 * Whom a RepeatingTask tells that the configured time is past.
 */
public final class ExpiryHandler {
    public final Target target;

    public ExpiryHandler(Target target) {
        this.target = target;
    }

    /** Told on each run after the time is past. */
    public interface Target {
        void onExpired();
    }
}
