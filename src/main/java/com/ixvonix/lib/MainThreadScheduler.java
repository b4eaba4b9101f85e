/*
 * Runs work on the main thread by posting it to one shared Handler on the main looper. Each post
 * returns a Disposable that can withdraw the work before it runs.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * The scheduler of the main thread.
 */
public final class MainThreadScheduler extends Scheduler {
    private static final MainThreadScheduler MAIN = new MainThreadScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Scheduler get() {
        return MAIN;
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        this.handler.post(runnable);
        return new Disposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                this.disposed = true;
                // removeCallbacks drops only posts still pending, including every pending post of
                // the same runnable; work already running finishes regardless.
                handler.removeCallbacks(runnable);
            }

            @Override
            public boolean isDisposed() {
                return this.disposed;
            }
        };
    }
}
