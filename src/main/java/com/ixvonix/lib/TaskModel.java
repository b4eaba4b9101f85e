package com.ixvonix.lib;

/**
 * A painting task's state as a dialog changes it.
 */
public final class TaskModel {
    /**
     * Starts the task over: the sections coloured in its loaded copy are cleared, and off the main
     * thread its execute state starts again with none coloured (MultiCallback kind 0), the task held
     * as in processing meanwhile; CacheClearCallback then refreshes what shows the task and tells the
     * callback.
     */
    public static void resetTask(TaskModel model, String taskId, RestartCallback callback) {
        PaintingTaskResource resource = PaintingTaskStore.taskResourceMap.get(taskId);
        ResourceState<?> state = resource == null ? null : resource.taskLiveData.getValue();
        if (state != null && state.data instanceof com.norsalix.art.model.PaintingTask) {
            ((com.norsalix.art.model.PaintingTask) state.data).executedSectionList.clear();
        }
        PaintingTaskStore.holder.addId(taskId);
        PaintingTaskStore.taskCache.put(taskId, callback);
        TaskRestartRequest request = new TaskRestartRequest(taskId, new TaskRestartRequest.Info(callback.task.sections.size(), false), false);
        SingleSource restart = new ResultSourceSingle(new MultiCallback(request, 0), 0).subscribeOn(RxSchedulers.background);
        new ObservableSubscriber(restart, MainThreadScheduler.get(), 0).subscribe(new CacheClearCallback(callback, taskId, callback));
    }
}
