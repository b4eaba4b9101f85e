package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

/**
 * Loads a downloaded task from the folder that holds its resources, and fails when the download
 * left none.
 */
public final class TaskResourceLoader implements Callable<PaintingTask> {
    public final PaintingTaskResource taskResource;

    public TaskResourceLoader(PaintingTaskResource taskResource) {
        this.taskResource = taskResource;
    }

    @Override
    public PaintingTask call() throws FileNotFoundException {
        File dir = new File(StoragePaths.getTaskResourceDir(this.taskResource.application), this.taskResource.id);
        if (!dir.isDirectory()) {
            throw new FileNotFoundException("No resources for task " + this.taskResource.id);
        }
        return PaintingTask.fromFolder(dir);
    }
}
