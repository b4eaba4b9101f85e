/*
 * Holds the state of the suspend function CollectionsUtil.awaitState: its fields keep that
 * function's locals across a suspension, and invokeSuspend re-enters it with the resumed result.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class AwaitStateContinuation extends ContinuationImpl {
    public ValueConsumer consumer;
    public StateFlow stateFlow;
    public Function1 function;
    public long timeout;
    public Object result;
    public int label;

    public AwaitStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering awaitState; in the Kotlin coroutine
        // pattern this marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CollectionsUtil.awaitState(null, null, 0L, this);
    }
}
