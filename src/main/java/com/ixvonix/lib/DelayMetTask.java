/*
 * Runnable bound to a DelayMetCommandHandler whose type chooses the action: types 0, 1 and 2 all
 * call DelayMetCommandHandler.b on the handler, and any other type starts the handler's work once.
 * When the processor accepts the start, a timer is armed for the handler's id on the shared
 * WorkTimer; when it refuses, the handler's d method is called instead.
 */
package com.ixvonix.lib;

import androidx.work.impl.model.WorkGenerationalId;

public final class DelayMetTask implements Runnable {
    public final int type;
    public final DelayMetCommandHandler handler;

    public DelayMetTask(DelayMetCommandHandler delayMetCommandHandler, int type) {
        this.type = type;
        this.handler = delayMetCommandHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DelayMetCommandHandler.b(this.handler);
                return;
            case 1:
                DelayMetCommandHandler.b(this.handler);
                return;
            case 2:
                DelayMetCommandHandler.b(this.handler);
                return;
            default:
                DelayMetCommandHandler delayMetCommandHandler = this.handler;
                // The field h goes from 0 to 1 before work starts, so a second run on the same
                // handler only logs.
                if (delayMetCommandHandler.h == 0) {
                    delayMetCommandHandler.h = 1;
                    Logger.e().a(DelayMetCommandHandler.n, "onAllConstraintsMet for " + delayMetCommandHandler.d);
                    // startWork receives the handler's m with null as its second argument, and its
                    // boolean result picks between arming the timer and calling d.
                    if (delayMetCommandHandler.e.processor.startWork(delayMetCommandHandler.m, null)) {
                        WorkTimer workTimer = delayMetCommandHandler.e.workTimer;
                        WorkGenerationalId workGenerationalId = delayMetCommandHandler.d;
                        // Both maps are filled under the lock on workTimer.lock. Code holding that
                        // lock sees both entries for the id or neither.
                        synchronized (workTimer.lock) {
                            Logger.e().a(WorkTimer.TAG, "Starting timer for " + workGenerationalId);
                            // stopTimer is called for the id before the fresh runnable and
                            // listener overwrite its map entries.
                            workTimer.stopTimer(workGenerationalId);
                            WorkTimer.WorkTimerRunnable workTimerRunnable = new WorkTimer.WorkTimerRunnable(workTimer, workGenerationalId);
                            workTimer.timerMap.put(workGenerationalId, workTimerRunnable);
                            workTimer.listeners.put(workGenerationalId, delayMetCommandHandler);
                            // 10 minutes
                            workTimer.runnableScheduler.scheduleWithDelay(600000L, workTimerRunnable);
                        }
                    } else {
                        delayMetCommandHandler.d();
                    }
                } else {
                    Logger.e().a(DelayMetCommandHandler.n, "Already started work for " + delayMetCommandHandler.d);
                }
                return;
        }
    }
}
