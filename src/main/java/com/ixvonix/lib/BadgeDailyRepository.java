package com.ixvonix.lib;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/**
 * The daily badge tasks as a paged list (DailyBadgeDataSource's pages), as the state of its last load.
 */
public final class BadgeDailyRepository {
    public static final PagedList.Config CONFIG = new PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false).build();

    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public BadgeDailyRepository() {
        refresh();
    }

    /** Builds the list's first page in the background. */
    public void refresh() {
        this.liveData.postValue(AppHelper.createLoadingResult(null));
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> this.liveData.postValue(new ResourceState<>(LoadState.SUCCESS,
                new PagedList.Builder<>(new DailyBadgeDataSource(), CONFIG).setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor()).build(), null)));
    }
}
