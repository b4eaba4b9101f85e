package com.ixvonix.lib;


/**
 * type chooses the action. Types 0 to 2 all make the same handler call.
 */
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
                // Only a run that finds h at 0 continues, and it sets h to 1 first. Later runs
                // only log.
                if (delayMetCommandHandler.h == 0) {
                    delayMetCommandHandler.h = 1;
                    Logger.e().a(DelayMetCommandHandler.n, "onAllConstraintsMet for " + delayMetCommandHandler.d);
                    // The timer is started only when this call returns true. Otherwise d() runs
                    // instead.
                    if (delayMetCommandHandler.e.e.i(delayMetCommandHandler.m, null)) {
                        WorkTimer workTimer = delayMetCommandHandler.e.d;
                        WorkGenerationalId workGenerationalId = delayMetCommandHandler.d;
                        // Both maps are filled under the lock on workTimer.d. Code holding that
                        // lock sees both entries for the id or neither.
                        synchronized (workTimer.d) {
                            Logger.e().a(WorkTimer.e, "Starting timer for " + workGenerationalId);
                            workTimer.a(workGenerationalId);
                            WorkTimer.WorkTimerRunnable workTimerRunnable = new WorkTimer.WorkTimerRunnable(workTimer, workGenerationalId);
                            workTimer.b.put(workGenerationalId, workTimerRunnable);
                            workTimer.c.put(workGenerationalId, delayMetCommandHandler);
                            // 10 minutes
                            workTimer.a.a(600000L, workTimerRunnable);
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
