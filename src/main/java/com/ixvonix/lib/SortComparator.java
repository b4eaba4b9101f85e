package com.ixvonix.lib;

import java.util.Comparator;

/**
 * Kind 9 orders badges by the time they were obtained, latest first.
 */
public final class SortComparator implements Comparator<BadgeInfo> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BadgeInfo first, BadgeInfo second) {
        return Long.compare(second.obtainedTime, first.obtainedTime);
    }
}
