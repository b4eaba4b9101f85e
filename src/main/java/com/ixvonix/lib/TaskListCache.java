package com.ixvonix.lib;

import java.util.HashMap;

/**
 * The task store under the name the cache callbacks read it by (see PaintingTaskStore).
 */
public final class TaskListCache extends PaintingTaskStore {
    /** Each theme's list, by theme id (CheckInRewardInitializer kind 6). */
    public static final HashMap<String, ThemeLiveHolder> holders = new HashMap<>();

    private TaskListCache() {
    }
}
