package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's work timer: a work whose time limit runs out is stopped by its handler. b holds
 * the timers and c their handlers by id, under the lock d.
 */
public final class WorkTimer {
    public static final String e = "WorkTimer";
    public final DelayScheduler a = new DelayScheduler();
    public final Map<WorkGenerationalId, WorkTimerRunnable> b = new HashMap<>();
    public final Map<WorkGenerationalId, DelayMetCommandHandler> c = new HashMap<>();
    public final Object d = new Object();

    /** Stops the id's timer, if one runs. */
    public void a(WorkGenerationalId id) {
        synchronized (this.d) {
            if (this.b.remove(id) != null) {
                Logger.e().a(e, "Stopping timer for " + id);
                this.c.remove(id);
            }
        }
    }

    /** Runs work after a delay, on the main thread. */
    public static final class DelayScheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void a(long delayMillis, Runnable runnable) {
            this.handler.postDelayed(runnable, delayMillis);
        }
    }

    /** The end of a work's time limit: its handler stops the work, unless the timer was stopped. */
    public static final class WorkTimerRunnable implements Runnable {
        public final WorkTimer timer;
        public final WorkGenerationalId id;

        public WorkTimerRunnable(WorkTimer timer, WorkGenerationalId id) {
            this.timer = timer;
            this.id = id;
        }

        @Override
        public void run() {
            DelayMetCommandHandler handler;
            synchronized (this.timer.d) {
                if (this.timer.b.remove(this.id) == null) {
                    return;
                }
                handler = this.timer.c.remove(this.id);
            }
            if (handler != null) {
                Logger.e().a(DelayMetCommandHandler.n, "Exceeded time limits on execution for " + this.id);
                DelayMetCommandHandler.b(handler);
            }
        }
    }
}
