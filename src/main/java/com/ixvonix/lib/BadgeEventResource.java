package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The badge events, as the state of their last load.
 */
public final class BadgeEventResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
