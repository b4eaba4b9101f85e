package com.norsalix.art.model;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ixvonix.lib.Section;
import com.ixvonix.lib.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The content of a painting task: the picture's size, its sections (the areas to colour), and the
 * sections the user coloured, in the order they were coloured. A task's files are kept in its own
 * folder, StoragePaths.getTaskResourceDir(context) + id.
 */
public class PaintingTask {
    public String id;
    public boolean isJigsaw;
    /** The size of the picture in pixels. */
    public int width;
    public int height;
    /** Every section of the picture. */
    public List<Section> sections = new ArrayList<>();
    /** The coloured sections, first coloured first. */
    public List<Section> executedSectionList = new ArrayList<>();
    /** The finished picture the task's folder holds; null when it holds none. */
    public String previewPath;

    /** The task as its folder holds it: its id is the folder's name, its size the finished picture's. */
    public static PaintingTask fromFolder(File dir) {
        PaintingTask task = new PaintingTask();
        task.id = dir.getName();
        task.width = 512;
        task.height = 512;
        File preview = new File(dir, "preview.png");
        if (preview.isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(preview.getPath(), options);
            task.previewPath = preview.getPath();
            task.width = Math.max(options.outWidth, 1);
            task.height = Math.max(options.outHeight, 1);
        }
        return task;
    }

    /** Whether the user has coloured the section. */
    public boolean isSectionExecuted(Section section) {
        return this.executedSectionList.contains(section);
    }

    public String getId() {
        return this.id;
    }

    /** The folder of the task's files. */
    private static String getTaskDir(Context context, String taskId) {
        return StoragePaths.getTaskResourceDir(context) + taskId + File.separator;
    }

    /** The task's encrypted content (read by ResourceReader). */
    public static String getContentCryptPath(Context context, String taskId) {
        return getTaskDir(context, taskId) + "content";
    }

    /** The Lottie JSON of the animation played when the task is finished. */
    public static String getAnimData(Context context, String taskId) {
        return getTaskDir(context, taskId) + "anim.json";
    }

    /** The folder of the images that the finish animation shows. */
    public static String getAnimImagesFolder(Context context, String taskId) {
        return getTaskDir(context, taskId) + "anim_images";
    }

    /** The GIF of an animation task. */
    public static String getAnimGif(Context context, String taskId) {
        return getTaskDir(context, taskId) + "anim.gif";
    }
}
