package com.norsalix.art.database.entity;

/**
 * How far the user has painted a task: its id and the name of its ExecuteStatus.
 */
public class ExecuteState {
    public final String taskId;
    public final String status;

    public ExecuteState(String taskId, String status) {
        this.taskId = taskId;
        this.status = status;
    }
}
