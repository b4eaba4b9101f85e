/*
 * Pairs a request with its callback; the request must be non-null, but only the callback is
 * stored.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class PendingRequest {

    public final RequestCallback callback;

    public PendingRequest(RequestInfo request, RequestCallback callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.callback = callback;
    }
}
