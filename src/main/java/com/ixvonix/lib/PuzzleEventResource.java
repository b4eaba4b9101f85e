package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The puzzle events, as the state of their last load.
 */
public final class PuzzleEventResource {
    public static final String TAG = "PuzzleEventResource";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
