package com.ixvonix.lib;

import android.os.Build;
import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The media player's helpers: the device's SDK level, maker and model, binary searches over sorted
 * times, and a few calls of ExoPlayer's Util.
 */
public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;

    private MediaUtil() {
    }

    /**
     * The index of the last time of the sorted list that is at most value. When there is none it
     * is -1, or 0 when stayInBounds.
     */
    public static int indexOfList(List<Long> times, long value, boolean stayInBounds) {
        int index = Collections.binarySearch(times, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // An equal time was found; move to the last of several equal ones.
            while (index + 1 < times.size() && times.get(index + 1) == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * The index of the last time of the sorted array that is at most value. When there is none
     * it is -1, or 0 when stayInBounds.
     */
    public static int indexOfArray(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * The index of the first time of the sorted array that is greater than value. When there is
     * none it is array.length, or array.length - 1 when stayInBounds.
     */
    public static int findNextIndex(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length && array[index] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** Whether both are null or equal. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The device's languages, the preferred first. */
    public static String[] getSystemLanguageCodes() {
        return Util.getSystemLanguageCodes();
    }

    /** Microseconds to milliseconds; the unset time (-9223372036854775807) stays unset. */
    public static long convertTime(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** Runs the task at once on the handler's own thread, else posts it there. */
    public static boolean postToHandler(Handler handler, Runnable task) {
        return Util.postOrRun(handler, task);
    }
}
