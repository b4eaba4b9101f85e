/*
 * Continuation frame for ChainedSuspendFunction.execute. It keeps the suspended call's label,
 * result and saved fields, and on resume it stores the result and calls execute again with itself
 * as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl
{
    public final ChainedSuspendFunction owner;
    public ChainedSuspendFunction state;
    public SafeContinuation continuation;
    public int label;
    public Object result;

    public SuspendingContinuation(ChainedSuspendFunction owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes Integer.MIN_VALUE + 1
        // before execute receives this frame.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
