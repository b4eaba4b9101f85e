package com.ixvonix.lib;

/**
 * Where a task stands: START until it runs. (TaskState is a task's cached state.)
 */
public enum TaskStage {
    START,
    RUNNING,
    DONE
}
