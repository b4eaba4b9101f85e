/*
 * Holds one daily task row. The description, target count, icon and reward are fixed at
 * construction, while progress and status describe how far the task has got. Only status has a
 * setter, so progress keeps the value it was built with.
 */
package com.norsalix.art.model;

/**
 * A daily task: what to do (description, finishCount times), how far it is, its reward and its
 * status (TaskStatusEnum).
 */
public class ItemTaskInfo {
    private final int taskId;
    private final String description;
    private final int finishCount;
    private final int iconResId;
    /**
     * Kept by reference exactly as passed, and null if the caller passed null.
     */
    private final RewardsInfo rewards;
    /**
     * Progress toward finishCount, for example 2 of 3; nothing here caps it at finishCount.
     */
    private int progress;
    private int status;

    public ItemTaskInfo(int taskId, String description, int finishCount, int iconResId, RewardsInfo rewards, int progress, int status) {
        this.taskId = taskId;
        this.description = description;
        this.finishCount = finishCount;
        this.iconResId = iconResId;
        this.rewards = rewards;
        this.progress = progress;
        this.status = status;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public String getDescription() {
        return this.description;
    }

    public int getFinishCount() {
        return this.finishCount;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public RewardsInfo getRewards() {
        return this.rewards;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Changes the status in place, so a caller holding this item sees the new state without
     * rebuilding the row.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
