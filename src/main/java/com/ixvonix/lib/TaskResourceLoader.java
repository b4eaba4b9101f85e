package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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
    public PaintingTask call() throws IOException {
        File dir = new File(StoragePaths.getTaskResourceDir(this.taskResource.application), this.taskResource.id);
        if (!dir.isDirectory()) {
            throw new FileNotFoundException("No resources for task " + this.taskResource.id);
        }
        // The task's content first: its finished picture and contours. Only content read whole
        // (code -1) gives the folder its picture; else the folder's own picture stays.
        ReadResult picture = ResourceReader.readBitmap(this.taskResource.application, this.taskResource.id, new BitmapFactory.Options());
        ReadResult contours = ResourceReader.readContourData(this.taskResource.application, this.taskResource.id);
        if (picture.code == -1 && contours.code == -1) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "preview.png"))) {
                ((Bitmap) picture.data).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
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
