package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The news items, as the state of their last load.
 */
public final class NewsRepository {
    public static final String TAG = "NewsRepository";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
