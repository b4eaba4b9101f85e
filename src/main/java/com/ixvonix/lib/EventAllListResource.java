package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * All events, as the state of their last load.
 */
public final class EventAllListResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
