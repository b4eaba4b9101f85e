package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A paged list of task briefs (the result lists), as the state of its last load.
 */
public final class PagedTaskRepository {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public boolean matches(String taskId) {
        return ResourceState.holdsTask(this.liveData, taskId);
    }

    /** Publishes the held state again, so observers redraw it. */
    public void refresh() {
        ResourceState.republish(this.liveData, true);
    }
}
