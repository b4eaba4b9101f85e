/*
 * Writes the downloader's debug and error messages to Logcat under the tag fetch2.
 */
package com.ixvonix.lib;

import android.util.Log;

/** The downloader's log. */
public final class FetchLogger {
    public void debug(String message) {
        Log.d("fetch2", message);
    }

    public void error(String message, Throwable error) {
        Log.e("fetch2", message, error);
    }
}
