package com.ixvonix.lib;

/**
 * A request that is waiting for its answer.
 */
public final class RequestInfo {
}
