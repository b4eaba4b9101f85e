package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The tasks, paged, as the state of their last load.
 */
public final class TaskPagedResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
