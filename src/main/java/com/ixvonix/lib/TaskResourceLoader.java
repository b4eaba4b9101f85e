package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

/**
 * Loads a downloaded task from the folder that holds its resources, with the sections coloured
 * before, and fails when the download left none.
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
        PaintingTask task = PaintingTask.fromFolder(dir);
        // The sections coloured before, as the execute state keeps their indexes.
        PaintingTaskStore.ExecuteRecord record = PaintingTaskStore.getExecuteRecord(task.id);
        if (record != null && record.executedData != null) {
            for (String index : record.executedData.split(",")) {
                if (!index.isEmpty() && Integer.parseInt(index) < task.sections.size()) {
                    task.executedSectionList.add(task.sections.get(Integer.parseInt(index)));
                }
            }
        }
        return task;
    }
}
