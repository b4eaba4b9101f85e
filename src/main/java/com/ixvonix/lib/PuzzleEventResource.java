package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The puzzle event of one key, as the state of its last load.
 */
public final class PuzzleEventResource {
    public static final String TAG = "PuzzleEventResource";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
    public final String key;

    public PuzzleEventResource(String key) {
        this.key = key;
    }
}
