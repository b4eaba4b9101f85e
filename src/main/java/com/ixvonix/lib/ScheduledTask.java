package com.ixvonix.lib;

/**
 * A start-up task of the task list, run by StartupTaskScheduler: the scheduler asks canExecute,
 * runs execute, and the task calls TaskListUtils.finishTask() when it is done.
 */
public interface ScheduledTask {
    /** Whether the task runs now; scheduled is true when the scheduler offers it its turn. */
    boolean canExecute(boolean scheduled);

    void execute();

    /** Tasks of higher priority are offered their turn first. */
    int getPriority();
}
