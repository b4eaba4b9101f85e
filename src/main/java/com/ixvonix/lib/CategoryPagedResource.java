package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A category's tasks, paged, as the state of their last load.
 */
public final class CategoryPagedResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
