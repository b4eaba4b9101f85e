package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the task list's start-up tasks one at a time, the highest priority first. run() starts the
 * first task that can run; while it runs nothing else starts, and finishTask() starts the next.
 * A task that declines stays for the next run(); one that ran is done.
 */
public final class StartupTaskScheduler {
    /** The scheduler whose task runs now, which finishTask() moves on. */
    static StartupTaskScheduler running;

    private final List<ScheduledTask> tasks = new ArrayList<>();
    private ScheduledTask current;

    public void add(ScheduledTask task) {
        this.tasks.add(task);
        this.tasks.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
    }

    public void run() {
        if (this.current != null) {
            return;
        }
        for (ScheduledTask task : this.tasks) {
            if (task.canExecute(true)) {
                this.tasks.remove(task);
                this.current = task;
                running = this;
                task.execute();
                return;
            }
        }
    }

    /** The running task is done: the next one that can run starts. */
    void finishTask() {
        this.current = null;
        if (running == this) {
            running = null;
        }
        run();
    }
}
