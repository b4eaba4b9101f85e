package com.ixvonix.lib;

/**
 * The task store under the name the cache callbacks read it by (see PaintingTaskStore).
 */
public final class TaskListCache extends PaintingTaskStore {
    private TaskListCache() {
    }
}
