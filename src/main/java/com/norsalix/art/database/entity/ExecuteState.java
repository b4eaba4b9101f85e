package com.norsalix.art.database.entity;

/**
 * How far the user has painted a task, a row of the app's database (execute_state): its id, the name of its
 * ExecuteStatus, and its record's id, the indexes of the sections coloured, their count, the last coloured and
 * whether colours are locked.
 */
public class ExecuteState {
    public final String taskId;
    public final String status;
    public final long id;
    public final String executedData;
    public final int sectionCount;
    public final int lastSection;
    public final boolean needLockColor;

    public ExecuteState(String taskId, String status, long id, String executedData, int sectionCount, int lastSection,
                        boolean needLockColor) {
        this.taskId = taskId;
        this.status = status;
        this.id = id;
        this.executedData = executedData;
        this.sectionCount = sectionCount;
        this.lastSection = lastSection;
        this.needLockColor = needLockColor;
    }
}
