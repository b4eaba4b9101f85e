package com.ixvonix.lib;

/**
 * Listener of an upload's snapshot; SyncManager.uploadData takes one but tells it nothing.
 */
public interface SnapshotListener {
}
