package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of SearchViewModel's lazy values.
 */
public final class SearchInitializers {
    /** The state of the shared search repository's last search. */
    public static final Function0<MutableLiveData<ResourceState<?>>> SEARCH_STATE =
            () -> PaintingTaskManager.getSearchStateA().liveData;
    /** A state of its own, which nothing reads. */
    public static final Function0<MutableLiveData<ResourceState<?>>> UNUSED_STATE = MutableLiveData::new;

    private SearchInitializers() {
    }
}
