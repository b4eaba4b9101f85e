package com.ixvonix.lib;

/**
 * The block monitor's settings.
 */
public final class MonitorConfigProvider {
    /** A main-thread message that runs at least this long counts as a block. */
    public long getBlockThresholdMillis() {
        return 1000L;
    }

    /** How often the samplers record while a message runs. */
    public long getSampleIntervalMillis() {
        return 300L;
    }
}
