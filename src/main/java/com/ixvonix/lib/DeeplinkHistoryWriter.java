/*
 * A hand-written coroutine body: invoke builds a fresh copy bound to the given continuation
 * through create, then runs invokeSuspend, which writes the list under the key with
 * PrefStore.putList and returns Unit.
 */
package com.ixvonix.lib;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Saves the pictures opened through deep links under the preference key, off the main thread.
 */
public final class DeeplinkHistoryWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final List<?> list;

    public DeeplinkHistoryWriter(String key, Continuation<?> continuation, List<?> list) {
        super(2, (Continuation<Object>) continuation);
        this.key = key;
        this.list = list;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new DeeplinkHistoryWriter(this.key, continuation, this.list);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DeeplinkHistoryWriter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, so the list is not written in that case.
        ResultKt.throwOnFailure(result);
        PrefStore.putList(this.list, this.key);
        return Unit.INSTANCE;
    }
}
