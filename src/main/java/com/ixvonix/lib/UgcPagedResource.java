package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The user-made tasks, paged, as the state of their last load.
 */
public final class UgcPagedResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
