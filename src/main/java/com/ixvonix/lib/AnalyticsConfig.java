package com.ixvonix.lib;

/**
 * The analytics connector's shared parts.
 */
public final class AnalyticsConfig {
    public static final EventLog EVENT_LOG = new EventLog();

    private AnalyticsConfig() {
    }
}
