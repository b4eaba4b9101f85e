package com.ixvonix.lib;

/**
 * The task list's marks: whether the NEW mark of the galleries shows.
 */
public final class TaskListPresenter {
    public boolean newIndicatorVisible;
}
