package com.ixvonix.lib;

/**
 * The retry delay that doubles from one second on each attempt.
 */
public final class DefaultDelay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    public long delayMillis(int attempt) {
        return 1000L << Math.min(attempt, 10);
    }
}
