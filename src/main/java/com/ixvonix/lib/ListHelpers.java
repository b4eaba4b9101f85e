package com.ixvonix.lib;

import java.util.List;

/**
 * List helpers.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The element count places from the end: 1 is the last. */
    public static Object fromEnd(List<?> list, int count) {
        return list.get(list.size() - count);
    }
}
