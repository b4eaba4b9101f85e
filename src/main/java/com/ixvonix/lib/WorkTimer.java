package com.ixvonix.lib;

import androidx.work.RunnableScheduler;
import androidx.work.impl.DefaultRunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's work timer: a work whose time limit runs out is stopped by its handler. timerMap
 * holds the timers and listeners their handlers by id, under lock.
 */
public final class WorkTimer {
    public static final String TAG = "WorkTimer";
    public final RunnableScheduler runnableScheduler = new DefaultRunnableScheduler();
    public final Map<WorkGenerationalId, WorkTimerRunnable> timerMap = new HashMap<>();
    public final Map<WorkGenerationalId, DelayMetCommandHandler> listeners = new HashMap<>();
    public final Object lock = new Object();

    /** Stops the id's timer, if one runs. */
    public void stopTimer(WorkGenerationalId id) {
        synchronized (this.lock) {
            if (this.timerMap.remove(id) != null) {
                Logger.e().a(TAG, "Stopping timer for " + id);
                this.listeners.remove(id);
            }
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
            synchronized (this.timer.lock) {
                if (this.timer.timerMap.remove(this.id) == null) {
                    return;
                }
                handler = this.timer.listeners.remove(this.id);
            }
            if (handler != null) {
                Logger.e().a(DelayMetCommandHandler.n, "Exceeded time limits on execution for " + this.id);
                DelayMetCommandHandler.b(handler);
            }
        }
    }
}
