package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A task list, as the state of its last load.
 */
public final class TaskListResource {
    public static final String TAG = "TaskListResource";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
}
