package com.ixvonix.lib;

/**
 * Firebase Auth's store of pending operations, made once (instance) when the process-death manager
 * starts.
 */
public final class PendingOperationStore {
    public static PendingOperationStore instance;
}
