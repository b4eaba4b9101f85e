package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The tasks similar to one task, as the state of their last load. The source does the loading.
 */
public final class SimilarResourceSource {
    public static final String TAG = "SimilarResourceSource";
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();
    public final ResultSource source;

    public SimilarResourceSource(ResultSource source) {
        this.source = source;
    }

    /**
     * Loads on a background thread and posts the result on the main thread. Without force, a
     * source that already holds a state keeps it.
     */
    public void reload(boolean force) {
        if (!force && this.liveData.getValue() != null) {
            return;
        }
        this.liveData.postValue(new ResourceState<>(LoadState.LOADING, null, null));
        new ObservableSubscriber(new ResultSourceSingle(this.source, 0).subscribeOn(RxSchedulers.background), MainThreadScheduler.get(), 0)
                .subscribe(new MultiCallback(this, 16));
    }
}
