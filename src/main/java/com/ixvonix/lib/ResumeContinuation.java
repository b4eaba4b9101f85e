/*
 * Resumption frame for SuspendHelper.handleSuspend that holds scope and result. On resume it saves
 * the result, sets the top bit of labelBits and re-enters handleSuspend with itself and two nulls.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public StateFlowHolder scope;
    public int labelBits;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        Object state = SuspendHelper.handleSuspend(this, null, null);
        return state;
    }
}
