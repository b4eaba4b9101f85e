/*
 * Emitter that forwards values and errors to one ValueObserver while it is not disposed. Its own
 * AtomicReference slot holds the disposal state, read and written through DisposableHelper. An
 * error disposes the emitter, so later values are dropped.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverEmitter extends AtomicReference implements ValueEmitter, Disposable {
    private static final long serialVersionUID = -3434801548987643227L;
    public final ValueObserver observer;

    public ObserverEmitter(ValueObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    public final void emitError(Throwable th) {
        if (isDisposed()) {
            // An error arriving after disposal cannot reach the observer, so it goes to
            // CoroutineScopes.reportError.
            CoroutineScopes.reportError(th);
            return;
        }
        try {
            this.observer.onError(th);
        } finally {
            DisposableHelper.dispose(this);
        }
    }

    public final void emitValue(Object obj) {
        if (isDisposed()) {
            // Values arriving after disposal are dropped silently, unlike errors.
            return;
        }
        this.observer.onNext(obj);
    }

    @Override
    public final String toString() {
        return String.format("%s{%s}", new Object[]{ObserverEmitter.class.getSimpleName(), super.toString()});
    }
}
