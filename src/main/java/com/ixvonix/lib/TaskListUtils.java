package com.ixvonix.lib;

/**
 * Helpers of the task list.
 */
public final class TaskListUtils {
    public static final TaskListUtils INSTANCE = new TaskListUtils();

    private TaskListUtils() {
    }

    /** A start-up task is done: its scheduler starts the next one. */
    public void finishTask() {
        StartupTaskScheduler scheduler = StartupTaskScheduler.running;
        if (scheduler != null) {
            scheduler.finishTask();
        }
    }
}
