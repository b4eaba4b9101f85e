package com.ixvonix.lib;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new set of the elements; duplicates collapse. */
    public static <T> Set<T> toSet(Collection<T> elements) {
        return new HashSet<>(elements);
    }
}
