package com.ixvonix.lib;

/**
 * The headers of a Moloco bid token request: the SDK version and the app key.
 */
public final class BidHeaders {
    private BidHeaders() {
    }

    public static void appendHeaders(HeaderBuilder builder, String sdkVersion, String appKey, String mediator) {
        builder.headers.put("X-Moloco-SDK-Version", sdkVersion);
        builder.headers.put("X-Moloco-App-Key", appKey);
        if (mediator != null) {
            builder.headers.put("X-Moloco-Mediator", mediator);
        }
    }
}
