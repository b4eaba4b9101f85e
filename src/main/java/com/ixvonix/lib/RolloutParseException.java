package com.ixvonix.lib;

/**
 * Rollout metadata that could not be read.
 */
public final class RolloutParseException extends Exception {
    public RolloutParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
