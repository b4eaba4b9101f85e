/*
 * Runs background work on a cached thread pool, which reuses idle threads and starts new ones when
 * all are busy; each scheduled task returns a handle that can cancel it.
 */
package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The scheduler for background work: a pool that grows as needed.
 */
public final class RxSchedulers extends Scheduler {
    public static final Scheduler background = new RxSchedulers();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        Future<?> future = this.pool.submit(runnable);
        return new Disposable() {
            @Override
            public void dispose() {
                // Cancelling with true interrupts a task that is already running, and isDisposed
                // reports true after that.
                future.cancel(true);
            }

            @Override
            public boolean isDisposed() {
                return future.isCancelled();
            }
        };
    }
}
