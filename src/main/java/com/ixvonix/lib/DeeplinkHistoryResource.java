package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The tasks opened through deep links, as the state of their last load.
 */
public final class DeeplinkHistoryResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
