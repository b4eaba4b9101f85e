/*
 * Relays one success or error from a single-value source to a downstream observer, delivering it
 * on the given scheduler instead of the thread that produced it. The object itself holds the
 * current disposable: first the upstream subscription, then the scheduled delivery. dispose
 * therefore cancels whichever stage is live.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedResultObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {

    private static final long serialVersionUID = 3528003840217436037L;
    public final SingleObserver downstream;
    public final Scheduler scheduler;
    public Object value;
    public Throwable error;

    public DelayedResultObserver(SingleObserver resultObserver, Scheduler scheduler) {
        this.downstream = resultObserver;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        // replace swaps the upstream disposable for the scheduled task's, so a later dispose
        // cancels the pending delivery.
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        SingleObserver downstream = this.downstream;
        // error is checked first. A success leaves error null and sends value, which may itself be
        // null.
        if (th != null) {
            downstream.onError(th);
        } else {
            downstream.onSuccess(this.value);
        }
    }
}
