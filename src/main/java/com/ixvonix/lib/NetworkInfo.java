package com.ixvonix.lib;

/**
 * The network a log event was sent over. NetworkInfoEncoder is registered for it and for
 * NetworkInfoValue.
 */
public abstract class NetworkInfo {
}
