package com.ixvonix.lib;

/**
 * Maps enum values to the indexes that switches over them use.
 */
public final class StatusMapper {
    private StatusMapper() {
    }

    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }
}
