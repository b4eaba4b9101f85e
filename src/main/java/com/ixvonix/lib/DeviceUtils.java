package com.ixvonix.lib;

import android.app.ActivityManager;
import android.content.Context;

/**
 * How capable the device is, as one score: 100 per processor core and the heap an app gets, in MiB.
 * A four-core device with 192 MiB scores 592.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getDeviceScore(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = activityManager == null ? 0 : activityManager.getMemoryClass();
        return Runtime.getRuntime().availableProcessors() * 100 + memoryClass;
    }
}
