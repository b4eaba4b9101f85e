package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The progress, 0 to 100, of the sync or upload of all data.
 */
public final class SyncProgressModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
}
