package com.ixvonix.lib;

/**
 * Thrown when a value falls outside every case a switch knows.
 */
public final class TokenWithFlags extends RuntimeException {
}
