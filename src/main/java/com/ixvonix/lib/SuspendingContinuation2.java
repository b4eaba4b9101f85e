package com.ixvonix.lib;

public final class SuspendingContinuation2 extends ContinuationFrame {
    public ValueConsumer consumer;
    public ObservableState stateFlow;
    public Function1Compat function;
    public long timeout;
    public Object result;
    public int label;

    public SuspendingContinuation2(Continuation2 continuation) {
        super(continuation);
    }

    /**
     * Stores the resumed result in this frame, then re-enters awaitState with the frame as
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return CollectionsUtil.awaitState(null, null, 0L, this);
    }
}
