package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The last sync state, for the screens that show it.
 */
public final class SyncStateModel {
    public static final String TAG = "SyncStateModel";
    public final MutableLiveData<SyncState> state = new MutableLiveData<>();
}
