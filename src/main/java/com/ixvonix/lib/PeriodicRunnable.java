/*
 * Drives a RepeatingTask on the main-thread handler. Each run first notifies the expiry handler's
 * target when the current expiry config is enabled and its duration has elapsed since its start
 * time. It then executes the task, and reposts itself after the task's delay while the task's
 * running flag stays set.
 */
package com.ixvonix.lib;

public final class PeriodicRunnable implements Runnable {
    public final RepeatingTask scheduler;

    public PeriodicRunnable(RepeatingTask scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        RepeatingTask task = this.scheduler;
        ExpiryHandler expiryHandler = task.expiryHandler;
        if (expiryHandler != null) {
            ExpiryConfig config = ExpiryConfigs.current;
            if (config != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // Notifies the target once the configured duration has passed.
                if (config.enabled && currentTimeMillis - config.startTime > config.durationMillis) {
                    expiryHandler.target.onExpired();
                }
            }
        }
        task.execute();
        // Clearing running stops the loop only after the current run has already executed the task
        // once more.
        if (task.running.get()) {
            Handlers.main.handler.postDelayed(this, task.delayMillis());
        }
    }
}
