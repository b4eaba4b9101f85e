package com.ixvonix.lib;

/**
 * One logged event of a log request. LogEventEncoder is registered for it and for LogEventValue.
 */
public abstract class LogEvent {
}
