package com.norsalix.art.database.entity;

/**
 * A painting task the user has unlocked, and what unlocked it.
 */
public class UnlockTaskInfo {
    public String taskId;
    public String unlockBy;

    public UnlockTaskInfo(String taskId, String unlockBy) {
        this.taskId = taskId;
        this.unlockBy = unlockBy;
    }
}
