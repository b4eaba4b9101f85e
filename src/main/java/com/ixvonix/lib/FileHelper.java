package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    /** The file of that name in the app's private files folder. */
    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
