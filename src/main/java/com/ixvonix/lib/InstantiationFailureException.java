package com.ixvonix.lib;

/**
 * Thrown when an instance cannot be made.
 */
public final class InstantiationFailureException extends RuntimeException {
    public InstantiationFailureException(String message) {
        super(message);
    }
}
