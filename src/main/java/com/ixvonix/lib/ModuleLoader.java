package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The tasks of one module as a paged list, as the state of its last load. The query type is the
 * one the module was first asked for with.
 */
public final class ModuleLoader {
    public final String moduleKey;
    public final int queryType;
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public ModuleLoader(String moduleKey, int queryType) {
        this.moduleKey = moduleKey;
        this.queryType = queryType;
    }
}
