package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The painting task briefs, as the state of their last load.
 */
public final class PaintingBriefResource {
    /** The running load, kept so it can be disposed. */
    public Disposable disposable;
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
