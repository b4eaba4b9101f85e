package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The result of a search, as the state of its last load.
 */
public final class SearchRepository {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
