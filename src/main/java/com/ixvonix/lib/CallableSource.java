/*
 * Calls the callable on the caller's thread each time an observer subscribes, then passes its
 * value to onResult or an Exception to onError; an Error is not caught.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;

/** A source whose value a callable gives, read when subscribed to. */
public final class CallableSource extends ScheduledSource {
    public final Callable<?> callable;

    public CallableSource(Callable<?> callable, int kind) {
        super(null, null, kind);
        this.callable = callable;
    }

    @Override
    public void subscribe(SourceObserver observer) {
        Object value;
        try {
            value = this.callable.call();
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        observer.onResult(value);
    }
}
