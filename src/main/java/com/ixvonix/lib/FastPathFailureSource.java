/*
 * Abstract hook through which subclasses hand back a failure Throwable directly.
 */
package com.ixvonix.lib;

public abstract class FastPathFailureSource {
    public abstract Throwable tryInternalFastPathGetFailure();
}
