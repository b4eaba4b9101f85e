package com.ixvonix.lib;

import java.util.Set;

/**
 * The rollout assignments of one configuration.
 */
public final class RolloutsSnapshot {
    public final Set<?> assignments;

    public RolloutsSnapshot(Set<?> assignments) {
        this.assignments = assignments;
    }
}
