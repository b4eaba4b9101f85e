package com.ixvonix.lib;

/**
 * Whether an I/O error has happened during a request's retries.
 */
public final class RetryState {
    public boolean ioErrorOccurred;
}
