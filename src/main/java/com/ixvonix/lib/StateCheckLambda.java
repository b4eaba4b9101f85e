/*
 * Suspend predicate over a task stage: it yields Boolean true unless the stage is TaskStage.START.
 * invoke builds a fresh lambda for each call through create, stores the value in state, and runs
 * invokeSuspend directly with Unit, so the call finishes without suspending. A first argument that
 * is not a TaskStage fails the cast in invoke.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public StateCheckLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateCheckLambda lambda = new StateCheckLambda(2, completion);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateCheckLambda) create((TaskStage) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The comparison is by reference, and a null state counts as not START, so it gives true.
        return Boolean.valueOf((TaskStage) state != TaskStage.START);
    }
}
