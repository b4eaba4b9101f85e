package com.moloco.sdk.internal.publisher;

import android.content.res.Resources;
import android.util.Log;

/**
 * The app's log helper and its resource-name lookup. It sits under this package name, but it is
 * the app's own class, not Moloco code.
 */
public final class i0 {
    private i0() {
    }

    /** Debug line. */
    public static void o(String tag, String message) {
        Log.d(tag, message);
    }

    /** Info line. */
    public static void z(String tag, String message) {
        Log.i(tag, message);
    }

    /** Warning line. */
    public static void q(String tag, String message) {
        Log.w(tag, message);
    }

    /** Error line. */
    public static void L(String tag, String message) {
        Log.e(tag, message);
    }

    /** Error line with the throwable's stack. */
    public static void M(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Resource id by name, type and package; 0 when there is none. */
    public static int v(Resources resources, String name, String type, String packageName) {
        return resources.getIdentifier(name, type, packageName);
    }

    /** Copies a download into a record of the downloads' database. */
    public static com.tonyodev.fetch2.database.DownloadInfo G(com.tonyodev.fetch2.Download download, com.tonyodev.fetch2.database.DownloadInfo info) {
        info.b = download.getId();
        info.c = download.k0();
        info.url = download.getUrl();
        info.file = download.getFile();
        return info;
    }
}
