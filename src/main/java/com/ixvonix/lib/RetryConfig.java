package com.ixvonix.lib;

/**
 * The retry settings of a Moloco media request (Ktor's HttpRequestRetry configuration): which responses and
 * exceptions retry, how often, after what delay, and what runs before each retry.
 */
public final class RetryConfig {
    public BackoffPolicy responsePolicy;
    public Object exceptionPolicy;
    public int maxRetries;
    public DefaultDelay delayPolicy;
    public RetryHook requestHook;
}
