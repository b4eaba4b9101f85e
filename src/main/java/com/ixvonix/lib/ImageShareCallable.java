package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Draws the finished picture of a task and writes it as a JPEG file to share, in the external
 * cache folder; the file also goes into the holder. Returns the file's path.
 */
public final class ImageShareCallable implements Callable<String> {
    public final Context context;
    public final String fileName;
    public final ValueHolder holder;
    public final PaintingTask task;

    public ImageShareCallable(Context context, String fileName, ValueHolder holder, PaintingTask task) {
        this.context = context;
        this.fileName = fileName;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public String call() throws Exception {
        TaskRenderer renderer = new TaskRenderer(this.task, this.task.executedSectionList.size(), false);
        File file = new File(this.context.getExternalCacheDir(), this.fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            renderer.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            renderer.recycle();
        }
        this.holder.value = file;
        return file.getPath();
    }
}
