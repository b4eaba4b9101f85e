package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The tasks similar to those of one source, as the state of their last load.
 */
public final class SimilarRepository {
    public static final String TAG = "SimilarRepository";
    public final int sourceId;
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public SimilarRepository(int sourceId) {
        this.sourceId = sourceId;
    }

    public boolean matches(String taskId) {
        return ResourceState.holdsTask(this.liveData, taskId);
    }

    /** Publishes the held state again (when forced, also while it loads), so observers redraw it. */
    public void refresh(boolean force) {
        ResourceState.republish(this.liveData, force);
    }
}
