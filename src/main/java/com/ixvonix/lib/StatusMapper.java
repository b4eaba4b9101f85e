package com.ixvonix.lib;

import com.tonyodev.fetch2.Status;

/** The index a download's status has among the statuses (NONE 0, QUEUED 1, ... ADDED 9). */
public final class StatusMapper {
    private StatusMapper() {
    }

    public static int toIndex(Status status) {
        return status.ordinal();
    }
}
