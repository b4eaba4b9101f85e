package com.ixvonix.lib;

/** An item with a rank; the highest rank sorts first. */
public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
