package com.ixvonix.lib;

/**
 * Records a click on a task in the event report. The list key and flags say where the click
 * came from.
 */
public final class TaskClickAction implements Action {
    public final String taskId;
    public final boolean changeRecommendListOrder;
    public final String taskListKey;
    public final boolean isFromTaskList;

    public TaskClickAction(String taskId, boolean changeRecommendListOrder, String taskListKey, boolean isFromTaskList) {
        this.taskId = taskId;
        this.changeRecommendListOrder = changeRecommendListOrder;
        this.taskListKey = taskListKey;
        this.isFromTaskList = isFromTaskList;
    }

    @Override
    public void run() {
        AppHelper.recordEventClick(this.taskId);
    }
}
