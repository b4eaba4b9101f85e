package com.norsalix.art.model;

import android.content.Context;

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
