/*
 * Runs the callable again on each subscribe, on the subscribing thread, and reports its value or
 * any Throwable through an emitter. The observer gets that emitter in onSubscribe before the call
 * runs.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A single-value source whose value a Callable computes for each subscriber.
 */
public final class CallableSingle extends SingleSource {
    public final Callable<?> callable;

    public CallableSingle(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        ResultSourceSingle.Emitter emitter = new ResultSourceSingle.Emitter(observer);
        observer.onSubscribe(emitter);
        Object value;
        try {
            value = this.callable.call();
        } catch (Throwable th) {
            // Returning here keeps a failed call from also emitting success.
            emitter.emitFailure(th);
            return;
        }
        emitter.emitSuccess(value);
    }
}
