package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The card event of one key, as the state of its last load.
 */
public final class CardEventResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
    public final String key;

    public CardEventResource(String key) {
        this.key = key;
    }
}
