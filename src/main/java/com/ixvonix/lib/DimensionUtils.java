package com.ixvonix.lib;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes of the device's screen.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** The pixels of a length in dp on this screen. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The screen size the server picks image sizes by, as "widthxheight" in pixels. */
    public static String getRequestParam() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
