package com.ixvonix.lib;

/**
 * The encoder of NetworkInfo and NetworkInfoValue; one shared instance.
 */
public final class NetworkInfoEncoder {
    public static final NetworkInfoEncoder instance = new NetworkInfoEncoder();

    private NetworkInfoEncoder() {
    }
}
