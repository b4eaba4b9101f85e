package com.ixvonix.lib;

import com.google.common.collect.Ordering;

/** The track selector's orderings, read before its comparators run (TrackUtils.defaultOrder). */
public final class SortOrder {
    public final Ordering<Integer> formatOrdering;
    public final Ordering<Integer> noOrdering;

    public SortOrder(Ordering<Integer> formatOrdering, Ordering<Integer> noOrdering) {
        this.formatOrdering = formatOrdering;
        this.noOrdering = noOrdering;
    }
}
