package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The library's task lists, as the state of their last load.
 */
public final class LibraryTaskListResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
