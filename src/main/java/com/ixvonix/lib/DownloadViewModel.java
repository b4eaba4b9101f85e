package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;


import java.io.File;

/**
 * Gets a task's files for a screen: the finished picture is downloaded from the app's server into
 * the task's folder, then the task is loaded from it; the result comes in the task's state
 * (PaintingTaskManager.getPaintingTask), the progress in its progress.
 */
public final class DownloadViewModel extends ViewModel implements DownloadEvents {
    public void download(String taskId) {
        String dir = StoragePaths.getTaskResourceDir(AppContextProvider.getContext()) + taskId;
        DownloadRegistry.start(taskId, ApiClientHolder.baseUrl() + "image/" + taskId + "_finish.png", dir + File.separator + "preview.png", this);
    }

    @Override
    public void onCompleted(String tag) {
        PaintingTaskManager.onDownloadComplete(tag);
    }

    /** The task's state becomes the error; what was saved of it goes, so a later load fails too. */
    @Override
    public void onError(String tag, String message, Throwable throwable) {
        File dir = new File(StoragePaths.getTaskResourceDir(AppContextProvider.getContext()), tag);
        FileDeleter.deleteAll(CrashReportFiles.toList(dir.listFiles()));
        dir.delete();
        PaintingTaskResource resource = PaintingTaskStore.taskResourceMap.get(tag);
        if (resource != null) {
            resource.taskLiveData.postValue(AppHelper.createErrorResult(null, message));
        }
    }

    @Override
    public void onProgress(int progress, String tag) {
        PaintingTaskResource resource = PaintingTaskStore.taskResourceMap.get(tag);
        if (resource != null) {
            resource.setProgress(progress);
        }
    }
}
