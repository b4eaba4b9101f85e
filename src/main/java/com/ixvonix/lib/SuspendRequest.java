package com.ixvonix.lib;

public final class SuspendRequest extends ContinuationImpl {
    public StateFlowHolder scope;
    public RequestInfo request;
    public Object result;
    public int labelBits;

    public SuspendRequest(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        // Same resume marking as in ResumeContinuation, but handled by handleRequest.
        Object state = SuspendHelper.handleRequest(null, this);
        return state;
    }
}
