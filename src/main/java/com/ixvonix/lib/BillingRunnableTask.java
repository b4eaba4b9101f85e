/*
 * Adapts a Runnable to AbstractTask by running it directly in onRun. A null task fails only when
 * it is run.
 */
package com.ixvonix.lib;

public final class BillingRunnableTask extends AbstractTask {

    public final Runnable task;

    public BillingRunnableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void onRun() {
        task.run();
    }
}
