/*
 * Tracks a server-data request through LiveData and starts it on construction: fetchServerData
 * posts a LOADING state, then enqueues the asynchronous call with callbacks bound to this holder.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class LoadingStateHolder {
    public static final int INITIAL_STATE = 0;
    public final MutableLiveData loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.TRUE);

    public LoadingStateHolder() {
        fetchServerData();
    }

    public final void fetchServerData() {
        MultiCallback callback = new MultiCallback(this, 15);
        ResourceState loading = new ResourceState(LoadState.LOADING, null, null);
        // setValue must run on the main thread, so construct this holder there.
        loadingState.setValue(loading);
        ApiClientHolder.INSTANCE.getCommonApi().getServerData().enqueue(new MultiModeCallback(9, this, callback));
    }
}
