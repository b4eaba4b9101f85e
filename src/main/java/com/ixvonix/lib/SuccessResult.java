package com.ixvonix.lib;

/**
 * The result of work that succeeded.
 */
public interface SuccessResult {
}
