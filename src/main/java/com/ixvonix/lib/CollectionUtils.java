package com.ixvonix.lib;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new set of the elements; duplicates collapse. */
    public static <T> Set<T> toSet(Collection<T> elements) {
        return new HashSet<>(elements);
    }

    /** A read-only list of the elements. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
