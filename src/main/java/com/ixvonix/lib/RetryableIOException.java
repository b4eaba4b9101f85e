/*
 * IOException that carries a retryable flag and an int code. Both factories fix the code at 1 and
 * differ in the flag, and only the retryable one keeps a cause.
 */
package com.ixvonix.lib;

import java.io.IOException;

public class RetryableIOException extends IOException {
    public final int code;
    public final boolean retryable;

    public RetryableIOException(String message, Exception cause, boolean retryable, int code) {
        super(message, cause);
        this.retryable = retryable;
        this.code = code;
    }

    public static RetryableIOException createRetryable(String message, Exception cause) {
        return new RetryableIOException(message, cause, true, 1);
    }

    public static RetryableIOException createNonRetryable(String message) {
        return new RetryableIOException(message, null, false, 1);
    }
}
