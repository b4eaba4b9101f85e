package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

/**
 * A painting task's state as a dialog changes it.
 */
public final class TaskModel {
    /**
     * Starts the task over: its execute state, in memory and in the app's database, and the
     * sections coloured in its loaded copy are cleared, then the callback runs.
     */
    public static void resetTask(TaskModel model, String taskId, Runnable callback) {
        synchronized (PaintingTaskStore.class) {
            PaintingTaskStore.executeRecords.remove(taskId);
            PaintingDataBase.getInstance().executeStateDao().delete(taskId);
        }
        PaintingTaskResource resource = PaintingTaskStore.taskResourceMap.get(taskId);
        ResourceState<?> state = resource == null ? null : resource.taskLiveData.getValue();
        if (state != null && state.data instanceof com.norsalix.art.model.PaintingTask) {
            ((com.norsalix.art.model.PaintingTask) state.data).executedSectionList.clear();
        }
        callback.run();
    }
}
