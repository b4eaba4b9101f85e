package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * One badge, as the state of its last load.
 */
public final class BadgeResource {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
    public final String badgeId;

    public BadgeResource(String badgeId) {
        this.badgeId = badgeId;
    }
}
