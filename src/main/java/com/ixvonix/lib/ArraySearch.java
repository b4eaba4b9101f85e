package com.ixvonix.lib;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Binary searches over sorted times, and the device's SDK level.
 */
public final class ArraySearch {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private ArraySearch() {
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
}
