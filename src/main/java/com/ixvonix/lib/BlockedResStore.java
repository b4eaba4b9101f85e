package com.ixvonix.lib;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the resources the server has blocked, in memory; they are also saved under
 * "prefBlockedResSet".
 */
public final class BlockedResStore {
    public static final Set<String> blockedIds = new HashSet<>();

    private BlockedResStore() {
    }
}
