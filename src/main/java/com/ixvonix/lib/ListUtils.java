package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Kotlin's list helpers, as the app's Java calls them.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList toArrayList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** A new list of the items in the comparator's order. */
    public static List sortedWith(Comparator comparator, Iterable items) {
        ArrayList list = toArrayList(items);
        list.sort(comparator);
        return list;
    }

    /** The item at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
