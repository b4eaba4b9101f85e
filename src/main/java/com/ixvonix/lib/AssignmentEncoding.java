package com.ixvonix.lib;

/**
 * The encoding of rollout assignments (ENCODER, the shared one).
 */
public final class AssignmentEncoding {
    public static final AssignmentEncoding ENCODER = new AssignmentEncoding();

    private AssignmentEncoding() {
    }
}
