package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The card events, as the state of their last load.
 */
public final class CardEventResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
