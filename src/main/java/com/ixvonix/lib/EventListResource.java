package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The card and theme event lists, as the state of their last load.
 */
public final class EventListResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
