package com.ixvonix.lib;

/**
 * The concrete form of LogEvent.
 */
public final class LogEventValue extends LogEvent {
}
