package com.ixvonix.lib;

import androidx.work.impl.model.WorkGenerationalId;

/**
 * WorkManager's handler of one work whose delay is met (system alarms): h is 0 until the work
 * starts, 1 while it runs and 2 once it stopped.
 */
public final class DelayMetCommandHandler {
    public static final String n = "DelayMetCommandHandler";
    public final SystemAlarmDispatcher e;
    public final WorkGenerationalId d;
    /** The token the processor starts the work under. */
    public final WorkGenerationalId m;
    public int h;

    public DelayMetCommandHandler(SystemAlarmDispatcher dispatcher, WorkGenerationalId id) {
        this.e = dispatcher;
        this.d = id;
        this.m = id;
    }

    /** Stops the work, once. */
    public static void b(DelayMetCommandHandler handler) {
        if (handler.h < 2) {
            handler.h = 2;
            Logger.e().a(n, "Stopping work for " + handler.d);
            handler.e.processor.stop(handler.d);
            handler.d();
        } else {
            Logger.e().a(n, "Already stopped work for " + handler.d);
        }
    }

    /** Cleans up: the work's timer stops. */
    public void d() {
        this.e.workTimer.stopTimer(this.d);
    }
}
