package com.ixvonix.lib;

/**
 * The result of work that failed.
 */
public interface FailureResult {
}
