package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.SearchResult;

/**
 * The result of a search, as the state of its last load.
 */
public final class SearchRepository {
    public static final String TAG = "SearchRepository";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public void publishResult(SearchResult result) {
        this.liveData.postValue(AppHelper.createSuccessResult(result));
    }
}
