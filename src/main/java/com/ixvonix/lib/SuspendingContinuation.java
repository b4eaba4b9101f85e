package com.ixvonix.lib;

public final class SuspendingContinuation extends BaseContinuationImpl
{
    public final ChainedSuspendFunction owner;
    public ChainedSuspendFunction state;
    public SuspendContinuation continuation;
    public int label;
    public Object result;

    public SuspendingContinuation(ChainedSuspendFunction owner, Continuation2 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits, then re-enters execute with this
        // continuation.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
