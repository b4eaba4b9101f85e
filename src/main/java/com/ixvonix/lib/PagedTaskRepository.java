package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A paged list of task briefs (the result lists), as the state of its last load.
 */
public final class PagedTaskRepository {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
