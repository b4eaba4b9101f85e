package com.ixvonix.lib;

/**
 * An expiry: when enabled, the time is past once more than durationMillis have gone since startTime
 * (milliseconds since the epoch).
 */
public final class ExpiryConfig {
    public final boolean enabled;
    public final long startTime;
    public final long durationMillis;

    public ExpiryConfig(boolean enabled, long startTime, long durationMillis) {
        this.enabled = enabled;
        this.startTime = startTime;
        this.durationMillis = durationMillis;
    }
}
