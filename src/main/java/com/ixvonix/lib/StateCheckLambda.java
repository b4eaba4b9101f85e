package com.ixvonix.lib;

public final class StateCheckLambda extends SuspendLambda implements Function2 {
    public Object state;

    public StateCheckLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        StateCheckLambda lambda = new StateCheckLambda(2, completion);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh lambda is created on every call, so state is never shared between calls.
        return ((StateCheckLambda) create((TaskState) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScopes.throwOnFailure(result);
        // Returns true for every TaskState except START.
        return Boolean.valueOf((TaskState) state != TaskState.START);
    }
}
