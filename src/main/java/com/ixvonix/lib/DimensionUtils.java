package com.ixvonix.lib;

import android.content.Context;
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

    /** The height of the status bar; 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** The screen size the server picks image sizes by, as "widthxheight" in pixels. */
    public static String getRequestParam() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** A descriptor's hash: its name, its type parameters and its elements' names. */
    public static int resolve(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.descriptors.SerialDescriptor[] parameters) {
        int result = 31 * descriptor.getSerialName().hashCode() + java.util.Arrays.hashCode(parameters);
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            result = 31 * result + descriptor.getElementName(i).hashCode();
        }
        return result;
    }
}
