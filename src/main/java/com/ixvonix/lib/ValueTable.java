package com.ixvonix.lib;

/**
 * A small table of values read by slot.
 */
public final class ValueTable {
    private static final Integer[] VALUES = {0, 1, 2, 3};

    private ValueTable() {
    }

    public static Integer valueAt(int slot) {
        return VALUES[slot];
    }
}
