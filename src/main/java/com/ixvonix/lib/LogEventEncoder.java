package com.ixvonix.lib;

/**
 * The encoder of LogEvent and LogEventValue; one shared instance.
 */
public final class LogEventEncoder {
    public static final LogEventEncoder instance = new LogEventEncoder();

    private LogEventEncoder() {
    }
}
