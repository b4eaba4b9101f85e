package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The daily badge tasks as a paged list, as the state of its last load.
 */
public final class BadgeDailyRepository {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
