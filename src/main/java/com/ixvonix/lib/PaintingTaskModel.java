package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.functions.Function1;

/**
 * A gallery page's pictures: a PagedList of one task list (by its key) from the app server, and
 * the state of its loads. The list keeps its paging state, so a reload or a changed task fetches
 * the pages seen so far again.
 */
public final class PaintingTaskModel {
    public static final int PAGE_SIZE = 20;

    public final Application appContext;
    public final String defaultCategoryKey = "";
    public final String categoryKey;
    public final InvalidateState pagingState;
    /** The list's current data source, and the state of its latest load: LOADING, then SUCCESS or ERROR. */
    public final MutableLiveData<PaintingTaskPageKeyedDataSource> dataSource = new MutableLiveData<>();
    public final LiveData<LoadState> loadState = Transformations.switchMap(this.dataSource,
            (Function1<PaintingTaskPageKeyedDataSource, LiveData<LoadState>>) source -> source.loadState);
    public final LiveData<PagedList<Object>> pagedList;

    public PaintingTaskModel(Application appContext, String categoryKey, InvalidateState pagingState) {
        this.appContext = appContext;
        this.categoryKey = categoryKey;
        this.pagingState = pagingState;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE).setEnablePlaceholders(false).build();
        this.pagedList = new LivePagedListBuilder<>(new DataSource.Factory<Integer, Object>() {
            @Override
            public DataSource<Integer, Object> create() {
                PaintingTaskPageKeyedDataSource source = new PaintingTaskPageKeyedDataSource(categoryKey, true, false, pagingState);
                pagingState.dataSource = source;
                dataSource.postValue(source);
                return source;
            }
        }, config).build();
    }

    /** Loads the list again, the pages seen so far included. */
    public void reload() {
        this.pagingState.invalidate();
    }

    /** A task of the list has changed (painted, uploaded): the list is read again to show it. */
    public void updateTask(String taskId, String categoryKey, boolean isUgcUpload) {
        reload();
    }
}
