package com.ixvonix.lib;

/**
 * A two-argument suspend lambda that passes one stored error to the handler. create builds a fresh
 * copy for each completion.
 */
public final class ErrorSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final ErrorListener handler;

    public final Throwable ex;

    public ErrorSuspendLambda(ErrorListener handler, Throwable exception, Continuation2 completion) { 
        super(2, completion);
        this.handler = handler;
        this.ex = exception;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ErrorSuspendLambda(this.handler, this.ex, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorSuspendLambda) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the handler is called.
        CoroutineScopes.throwOnFailure(obj);
        handler.onError(ex);
        return Unit.a;
    }
}
