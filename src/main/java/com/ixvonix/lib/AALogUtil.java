package com.ixvonix.lib;

import android.util.Log;

/**
 * Debug logging under the tag "AALogUtil".
 */
public final class AALogUtil {
    private AALogUtil() {
    }

    public static void log(Object message) {
        Log.d("AALogUtil", String.valueOf(message));
    }
}
