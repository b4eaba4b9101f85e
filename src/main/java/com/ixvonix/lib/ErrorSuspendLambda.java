/*
 * Suspending body, called with a scope and a continuation, that passes one stored Throwable to an
 * ErrorListener when resumed and then completes with Unit.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorListener handler;

    public final Throwable ex;

    public ErrorSuspendLambda(ErrorListener handler, Throwable exception, Continuation completion) { 
        super(2, completion);
        this.handler = handler;
        this.ex = exception;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start builds a fresh copy holding the same listener and exception, bound to the new
        // completion.
        return new ErrorSuspendLambda(this.handler, this.ex, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws. The body then runs at once with Unit as
        // its resume value.
        return ((ErrorSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, and onError is then never called.
        ResultKt.throwOnFailure(obj);
        handler.onError(ex);
        return Unit.INSTANCE;
    }
}
