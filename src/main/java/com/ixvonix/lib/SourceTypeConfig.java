package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts.
 */
public final class SourceTypeConfig {
    private SourceTypeConfig() {
    }

    /** The kind of data source a module list is paged from (ModuleDataSourceFactory reads it). */
    public int type;

    /** A module list's source config: 13 pages plainly, any other type with month headers (mode is not read). */
    public SourceTypeConfig(int type, int mode) {
        this.type = type;
    }

    /** A toast of the text; a gravity of ToastSettings.DEFAULT_VALUE leaves it where the system puts it. */
    public static Toast makeToast(Context context, CharSequence text, int duration, int gravity) {
        Toast toast = Toast.makeText(context, text, duration);
        if (gravity != ToastSettings.DEFAULT_VALUE) {
            toast.setGravity(gravity, 0, 0);
        }
        return toast;
    }

    /** A toast of the string resource. */
    public static Toast makeToastFromRes(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
