package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The badge list, as the state of its last load.
 */
public final class BadgeListResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
