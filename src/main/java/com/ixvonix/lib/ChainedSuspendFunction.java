/*
 * Runs a linked chain of callback-style blocks as one suspend call, feeding each link's resumed
 * result to the next link. A frame keeps the link and a step label across suspensions.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * One link of a chain of callback calls: execute hands the block the argument and a continuation,
 * suspends until the block resumes it, then runs the next link with that result.
 */
public class ChainedSuspendFunction {
    public final Function2<Object, Continuation<Object>, Object> block;
    public final ChainedSuspendFunction next;

    public ChainedSuspendFunction(Function2<Object, Continuation<Object>, Object> block, ChainedSuspendFunction next) {
        this.block = block;
        this.next = next;
    }

    public final Object execute(Object arg, Continuation continuation) {
        SuspendingContinuation frame;
        // A label with the sign bit set marks this frame's own re-entry, so the bit is cleared and
        // the label picks the step. Any other continuation is the caller's and is wrapped in a new
        // frame.
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.state = this;
                // SafeContinuation accepts one resumption. If the block already resumed it,
                // getOrThrow hands back that value instead of the marker.
                frame.continuation = new SafeContinuation(IntrinsicsKt.intercepted(frame));
                frame.label = 1;
                block.invoke(arg, frame.continuation);
                result = frame.continuation.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
                break;
            // This is a re-entry after a late resume, and result holds the block's value.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // This is a re-entry after the next link finished, so its result is returned.
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ChainedSuspendFunction next = frame.state.next;
        if (next == null) {
            return result;
        }
        // Label 2 makes a later resume from the next link return at once.
        frame.label = 2;
        return next.execute(result, frame);
    }
}
