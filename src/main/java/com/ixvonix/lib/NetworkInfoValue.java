package com.ixvonix.lib;

/**
 * The concrete form of NetworkInfo.
 */
public final class NetworkInfoValue extends NetworkInfo {
}
