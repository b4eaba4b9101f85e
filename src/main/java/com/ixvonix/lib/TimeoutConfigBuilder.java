package com.ixvonix.lib;

/**
 * The timeout plugin's configuration; null leaves the client's default.
 */
public final class TimeoutConfigBuilder {
    public Long requestTimeoutMillis;
}
