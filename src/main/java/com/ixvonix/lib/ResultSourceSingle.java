/*
 * Turns a ResultSource into a single-value source. Each subscribe makes a fresh emitter and hands
 * it to the observer first, so the observer can dispose it, and then runs the source with it. The
 * emitter lets only the first success or error through, by swapping its reference to DISPOSED.
 * Later signals are dropped, and a late error goes to the global error report instead.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A single-value source made from a ResultSource: each subscriber runs the source once.
 */
public final class ResultSourceSingle extends SingleSource {
    public final ResultSource source;
    public final int kind;

    public ResultSourceSingle(ResultSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        Emitter emitter = new Emitter(observer);
        observer.onSubscribe(emitter);
        // A throw from the source becomes a failure, which is reported globally if a result was
        // already delivered.
        try {
            this.source.loadTasks(emitter);
        } catch (Throwable th) {
            emitter.emitFailure(th);
        }
    }

    static final class Emitter extends AtomicReference<Disposable> implements ResultEmitter {
        final SingleObserver downstream;

        Emitter(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void emitSuccess(Object value) {
            // The first get is a cheap check, and getAndSet then claims the one delivery
            // atomically, so two racing calls can't both reach the observer.
            if (get() != DisposableHelper.DISPOSED && getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                if (value == null) {
                    this.downstream.onError(new NullPointerException("onSuccess called with a null value."));
                } else {
                    this.downstream.onSuccess(value);
                }
            }
        }

        @Override
        public void emitFailure(Throwable error) {
            if (!signalError(error)) {
                CoroutineScopes.reportError(error);
            }
        }

        @Override
        public boolean signalError(Throwable error) {
            if (get() != DisposableHelper.DISPOSED && getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                this.downstream.onError(error == null ? new NullPointerException("onError called with a null Throwable.") : error);
                return true;
            }
            return false;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
