package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * An event item, as the state of its last load, or whether the server supports search.
 */
public final class EventItemResource {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
