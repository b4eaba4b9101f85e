package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * Gets a task's files for a screen. A task's files are kept on the device once it has been
 * painted, so getting them is loading them from its folder.
 */
public final class DownloadViewModel extends ViewModel {
    /** Loads the task's files again; the result comes in the task's state (PaintingTaskManager.getPaintingTask). */
    public void download(String taskId) {
        PaintingTaskManager.onDownloadComplete(taskId);
    }
}
