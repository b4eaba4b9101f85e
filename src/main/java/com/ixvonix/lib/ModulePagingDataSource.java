/*
 * Loads a module's pictures page by page, counting pages from 1, with blocking Retrofit calls on
 * the paging thread. Paging only goes forward: the first load fetches page 1 and names 2 as the
 * next key, and each later load fetches its key and names the one after. Any exception or missing
 * data gives an empty page.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * Pages of a module's pictures as the server gives them, without month headers (source type 13).
 * A failed page is empty, and the next key is still the page after it.
 */
public final class ModulePagingDataSource extends PageKeyedDataSource<Integer, Object> {
    public final String moduleKey;

    public ModulePagingDataSource(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        // Page 1 is fetched with the initial size hint, and 2 is the key the first loadAfter
        // receives.
        callback.onResult(load(1, params.requestedLoadSize), 0, 2);
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // For example, key 2 fetches page 2 and hands on 3, even when page 2 came back empty.
        callback.onResult(load(params.key, params.requestedLoadSize), params.key + 1);
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
    }

    private List<Object> load(int page, int size) {
        try {
            Response<ResultData<ModuleContentItems>> response =
                    com.facebook.appevents.AppRequests.moduleContentCall(ApiClientHolder.INSTANCE.getCommonApi(), this.moduleKey, page, size).execute();
            ResultData<ModuleContentItems> body = response.body();
            // Checking each step means an error code, empty body or missing items give an empty
            // page instead of a NullPointerException.
            if (response.isSuccessful() && body != null && body.data != null && body.data.getItems() != null) {
                return new ArrayList<Object>(body.data.getItems());
            }
        } catch (Exception e) {
            com.moloco.sdk.internal.publisher.i0.L("ModulePagingDataSource", "load failed: " + e);
        }
        return Collections.emptyList();
    }
}
