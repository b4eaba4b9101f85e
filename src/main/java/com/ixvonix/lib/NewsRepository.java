package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The news items, as the state of their last load.
 */
public final class NewsRepository {
    public static final String TAG = "NewsRepository";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    /** Publishes the held news again, so observers redraw them. */
    public static void refresh(NewsRepository repository) {
        ResourceState.republish(repository.liveData, true);
    }
}
