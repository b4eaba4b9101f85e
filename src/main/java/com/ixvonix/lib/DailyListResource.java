package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The daily task list, as the state of its last load.
 */
public final class DailyListResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
