/*
 * Resumption frame for SuspendHelper.handleRequest that carries scope, request and result across a
 * suspension. On resume it saves the result, sets the top bit of labelBits and re-enters
 * handleRequest with null and itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRequest extends ContinuationImpl {
    public StateFlowHolder scope;
    public RequestInfo request;
    public Object result;
    public int labelBits;

    public SuspendRequest(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        Object state = SuspendHelper.handleRequest(null, this);
        return state;
    }
}
