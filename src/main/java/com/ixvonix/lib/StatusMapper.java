package com.ixvonix.lib;

import com.tonyodev.fetch2.Status;

/**
 * Maps enum values to the indexes that switches over them use; a download's status has its index among
 * the statuses (NONE 0, QUEUED 1, ... ADDED 9).
 */
public final class StatusMapper {
    private StatusMapper() {
    }

    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }

    public static int toIndex(Status status) {
        return status.ordinal();
    }

    /** The three parts joined. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding the five parts. */
    public static StringBuilder messageBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
