package com.ixvonix.lib;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads a task's detail dialog off the main thread (ClickRouter kind 4): its loadState becomes 1, the dialog is ready,
 * and the preview the tap asked for goes on.
 */
public final class HostLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogFragmentHost host;

    public HostLoadTask(DialogFragmentHost host, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.host = host;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new HostLoadTask(this.host, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HostLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DialogFragmentHost host = this.host;
        host.loadState = 1;
        host.isReady = true;
        // Back on the main thread, the preview goes on as a tap on a loaded task does.
        View rootView = host.rootView;
        if (rootView != null) {
            rootView.post(() -> {
                host.prepare();
                rootView.post(new RunnableTask(26, host, host.requireArguments().getString("extra_id")));
            });
        }
        return Unit.INSTANCE;
    }
}
