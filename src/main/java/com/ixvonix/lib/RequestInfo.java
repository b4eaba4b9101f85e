package com.ixvonix.lib;

/**
 * A request handed between its sender and the one that waits for it.
 */
public class RequestInfo {
}
