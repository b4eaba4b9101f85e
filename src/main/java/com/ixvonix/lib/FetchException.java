package com.ixvonix.lib;

/**
 * Thrown for a value that no branch of a switch handles.
 */
public final class FetchException extends RuntimeException {
}
