package com.ixvonix.lib;

/**
 * Two yes-or-no checks, one for an exception and one for an HTTP response.
 */
public interface ExceptionPolicy {

    boolean isRetryable(Exception exception);

    boolean isRetryableResponse(HttpResponse httpResponse);
}
