package com.ixvonix.lib;

/**
 * The task list's settings: the mode its daily page shows in (0: the default).
 */
public final class TaskListSettings {
    public static int mode;

    private TaskListSettings() {
    }
}
