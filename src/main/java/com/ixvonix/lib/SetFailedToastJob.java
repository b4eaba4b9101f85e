package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * Coroutine that shows the "set failed" toast in the given activity. It holds the activity until
 * it runs.
 */
public final class SetFailedToastJob extends SuspendLambda implements SuspendFunction2 {

    public final FragmentActivity activity;

    public SetFailedToastJob(FragmentActivity fragmentActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SetFailedToastJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetFailedToastJob) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any UI call.
        CoroutineScopes.throwOnFailure(obj);
        int toastStyle = ToastSettings.style;
        ActivityHelper.makeText(this.activity, StringRes.toast_message_set_failed, 1).show();
        return Unit.INSTANCE;
    }
}
