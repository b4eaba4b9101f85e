package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public final class StoragePaths {
    private StoragePaths() {
    }

    /** The folder of the task resources, made when missing; the path ends with a separator. */
    public static String getTaskResourceDir(Context context) {
        File dir = new File(context.getFilesDir(), "tasks");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
