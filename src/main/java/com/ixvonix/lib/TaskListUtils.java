package com.ixvonix.lib;

/**
 * The task list's tab bar marks.
 */
public final class TaskListUtils {
    public static final TaskListUtils INSTANCE = new TaskListUtils();

    private TaskListUtils() {
    }

    /** Shows or hides the NEW mark; once the new pictures are opened today it is hidden. */
    public void updateNewIndicator(TaskListPresenter presenter, boolean visible) {
        presenter.newIndicatorVisible = visible;
    }
}
