package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the result of a single-value source to a callback. kind 4 (TextUtils2.runWithCallback):
 * the callback gets the value; a failure is reported and the callback is not called.
 */
public final class CallbackResultObserver implements SingleObserver {
    public final Function1<Object, Unit> callback;
    public final int kind;

    public CallbackResultObserver(Function1<Object, Unit> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public void onError(Throwable error) {
        CrashReporter.report(error);
    }
}
