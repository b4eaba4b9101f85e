package com.ixvonix.lib;

/**
 * Retries a response when the condition holds; retryOnServerErrors also retries 5xx answers.
 */
public final class BackoffPolicy {
    public final boolean retryOnServerErrors;
    public final Object condition;

    public BackoffPolicy(boolean retryOnServerErrors, Object condition) {
        this.retryOnServerErrors = retryOnServerErrors;
        this.condition = condition;
    }
}
