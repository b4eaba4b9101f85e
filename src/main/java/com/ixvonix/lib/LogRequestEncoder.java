package com.ixvonix.lib;

/**
 * The encoder of LogRequest and LogRequestValue; one shared instance.
 */
public final class LogRequestEncoder {
    public static final LogRequestEncoder instance = new LogRequestEncoder();

    private LogRequestEncoder() {
    }
}
