package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The recommended task briefs, as the state of their last load.
 */
public final class RecTaskResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
