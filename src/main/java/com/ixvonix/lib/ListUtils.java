package com.ixvonix.lib;

import java.util.List;

/** Index look-ups in lists. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The item's index, -1 when the list holds it not. */
    public static int indexOf(List list, Object item) {
        return list.indexOf(item);
    }

    /** The item at index, or null when there is none. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
