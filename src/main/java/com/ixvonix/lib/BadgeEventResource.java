package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The badge event of one key, as the state of its last load.
 */
public final class BadgeEventResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
    public final String key;

    public BadgeEventResource(String key) {
        this.key = key;
    }
}
