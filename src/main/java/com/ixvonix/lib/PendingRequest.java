package com.ixvonix.lib;

public final class PendingRequest {

    public final RequestCallback callback;

    /**
     * request is only null-checked and is not kept. Only the callback is stored.
     */
    public PendingRequest(RequestInfo request, RequestCallback callback) {
        Intrinsics.f(request, "request");
        this.callback = callback;
    }
}
