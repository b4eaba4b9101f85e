package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;

/**
 * The app's FileProvider, which hands the files it shares to other apps (see res/xml/file_paths.xml).
 */
public final class FileProviderUtils {
    /** The file of the share sheet that is open, until its result comes back. */
    public static Uri pendingShare;

    private FileProviderUtils() {
    }

    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
