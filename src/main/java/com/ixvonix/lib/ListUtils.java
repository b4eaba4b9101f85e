package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new mutable list of the elements, in order. */
    public static ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }
}
