package com.ixvonix.lib;

/**
 * A request that sends log events to the log server. LogRequestEncoder is registered for it and for
 * LogRequestValue.
 */
public abstract class LogRequest {
}
