package com.ixvonix.lib;

/**
 * The log of analytics events (AnalyticsConfig.EVENT_LOG).
 */
public final class EventLog {
}
