// Stand-in for the Moloco SDK's timeout block: there is no Moloco SDK in this build; the block sets
// the request timeout it was given on the timeout configuration.
package com.moloco.sdk.acm.http;

import com.ixvonix.lib.TimeoutConfigBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i implements Function1<Object, Object> {
    public final long requestTimeoutMillis;

    public i(long requestTimeoutMillis) {
        this.requestTimeoutMillis = requestTimeoutMillis;
    }

    @Override
    public Object invoke(Object config) {
        ((TimeoutConfigBuilder) config).requestTimeoutMillis = requestTimeoutMillis;
        return Unit.INSTANCE;
    }
}
