package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * One task list by key, as the state of its last load (a PagedList of briefs). The flags are the
 * ones the list was first asked for with.
 */
public final class TaskListLoader implements EntryCache {
    public final String taskListKey;
    public final boolean isRefresh;
    public final boolean isPaged;
    public final boolean isCached;
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public TaskListLoader(String taskListKey, boolean isRefresh, boolean isPaged, boolean isCached) {
        this.taskListKey = taskListKey;
        this.isRefresh = isRefresh;
        this.isPaged = isPaged;
        this.isCached = isCached;
    }

    @Override
    public boolean matches(String taskId) {
        return ResourceState.holdsTask(this.liveData, taskId);
    }

    /**
     * Publishes the held list again, so observers redraw it against the changed local state.
     * Without force, a list that is still loading is left alone.
     */
    @Override
    public void refresh(boolean force) {
        ResourceState.republish(this.liveData, force);
    }
}
