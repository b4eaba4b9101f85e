package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that PeriodicRunnable runs again every delayMillis while running is set, telling the expiry
 * handler, if any, when its configured time is past.
 */
public final class RepeatingTask {
    public final AtomicBoolean running = new AtomicBoolean();
    public ExpiryHandler expiryHandler;
    private final Runnable task;
    private final long delayMillis;

    public RepeatingTask(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    public void execute() {
        task.run();
    }

    public long delayMillis() {
        return delayMillis;
    }
}
