/*
 * A shared Guava ordering that sorts integers largest first, so 3, 1, 2 become 3, 2, 1.
 */
package com.ixvonix.lib;

import com.google.common.collect.Ordering;

/** Integers from the largest down. */
public final class ReverseNaturalOrdering {
    public static final Ordering<Integer> INSTANCE = Ordering.<Integer>natural().reverse();

    private ReverseNaturalOrdering() {
    }
}
