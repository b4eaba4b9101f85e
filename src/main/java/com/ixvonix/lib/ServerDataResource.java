package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The server data, as the state of its last load.
 */
public final class ServerDataResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
