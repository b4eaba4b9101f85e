package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.ExecuteStatus;

/**
 * A task's execute status as the task store keeps it (None for a task never painted).
 */
public final class TaskInfoRepository {
    private TaskInfoRepository() {
    }

    public static LiveData<ExecuteStatus> observeTask(String taskId) {
        PaintingTaskStore.ExecuteRecord record = PaintingTaskStore.getExecuteRecord(taskId);
        return new MutableLiveData<>(record == null ? ExecuteStatus.None : record.status);
    }
}
