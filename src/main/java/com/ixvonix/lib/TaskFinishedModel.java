package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.moloco.sdk.internal.publisher.i0;

/**
 * The finished task on its screen: the state of the load of its files (task) and their download
 * progress (downloadStatus, 0 to 100). The load starts with the model unless the task's state is
 * already known.
 */
public final class TaskFinishedModel extends AndroidViewModel {
    public final String taskId;
    public final LiveData<ResourceState<?>> task;
    public final LiveData<Integer> downloadStatus;

    @SuppressWarnings("unchecked")
    public TaskFinishedModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        this.task = (LiveData<ResourceState<?>>) PaintingTaskManager.getPaintingTask(application, taskId);
        this.downloadStatus = (LiveData<Integer>) PaintingTaskManager.getTaskProgress(application, taskId, 1);
        if (this.task.getValue() == null) {
            PaintingTaskManager.onDownloadComplete(taskId);
        }
    }

    /**
     * Records that a task was opened from the finished screen of model's task: the click goes to
     * the event report under the list key. openFrom says where it was opened (4: the recommend list).
     */
    public static void recordTaskOpen(TaskFinishedModel model, String taskId, String listKey, int openFrom) {
        i0.o("TaskFinishedModel", "open " + taskId + " from " + openFrom + " after " + model.taskId);
        PaintingTaskManager.reportTaskClick(taskId, listKey, false, false);
    }
}
