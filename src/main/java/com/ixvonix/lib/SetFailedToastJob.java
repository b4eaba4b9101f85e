/*
 * Shows the set-failed toast message on the given activity from inside a coroutine. The body has
 * no suspension point, so it runs to the end in one invokeSuspend call and returns Unit. create
 * gives each run a fresh instance bound to the same activity.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFailedToastJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentActivity activity;

    public SetFailedToastJob(FragmentActivity fragmentActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetFailedToastJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetFailedToastJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed to the coroutine is rethrown here, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        int toastStyle = ToastSettings.DEFAULT_VALUE;
        SourceTypeConfig.makeToastFromRes(this.activity, StringRes.toast_message_set_failed, 1).show();
        return Unit.INSTANCE;
    }
}
