package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A theme, as the state of its last load.
 */
public final class ThemeResource {
    public static final String TAG = "ThemeResource";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
