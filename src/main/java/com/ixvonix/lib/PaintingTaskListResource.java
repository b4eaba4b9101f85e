package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A painting task list, paged, as the state of its last load.
 */
public final class PaintingTaskListResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
