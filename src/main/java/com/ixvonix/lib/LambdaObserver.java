package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each value of a LiveData to a function. kind says which screen's observer it is (13: the
 * finished screen's group info).
 */
public final class LambdaObserver implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    public LambdaObserver(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
