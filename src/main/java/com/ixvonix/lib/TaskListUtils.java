package com.ixvonix.lib;

/**
 * The task list's tab bar marks, and the end of its start-up tasks.
 */
public final class TaskListUtils {
    public static final TaskListUtils INSTANCE = new TaskListUtils();

    private TaskListUtils() {
    }

    /** Shows or hides the NEW mark; once the new pictures are opened today it is hidden. */
    public void updateNewIndicator(TaskListPresenter presenter, boolean visible) {
        presenter.newIndicatorVisible = visible;
    }

    /** A start-up task is done: its scheduler starts the next one. */
    public void finishTask() {
        StartupTaskScheduler scheduler = StartupTaskScheduler.running;
        if (scheduler != null) {
            scheduler.finishTask();
        }
    }
}
