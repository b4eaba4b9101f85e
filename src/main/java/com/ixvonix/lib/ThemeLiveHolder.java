package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A theme's first page of pictures from the server (module/content, as the theme screen loads them), as the state
 * of its last load.
 */
public final class ThemeLiveHolder {
    public final String themeId;
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public ThemeLiveHolder(String themeId) {
        this.themeId = themeId;
        refresh(true);
    }

    /** Loads the list again; without force, not while a load runs. */
    public void refresh(boolean force) {
        ResourceState<?> state = this.liveData.getValue();
        if (!force && state != null && state.status == LoadState.LOADING) {
            return;
        }
        this.liveData.postValue(new ResourceState<>(LoadState.LOADING, null, null));
        com.facebook.appevents.AppRequests.moduleContentCall(ApiClientHolder.INSTANCE.getCommonApi(), this.themeId, 1, 20).enqueue(new Callback<ResultData<ModuleContentItems>>() {
            @Override
            public void onResponse(Call<ResultData<ModuleContentItems>> call, Response<ResultData<ModuleContentItems>> response) {
                ResultData<ModuleContentItems> body = response.body();
                liveData.postValue(body == null ? new ResourceState<>(LoadState.ERROR, null, "data is null")
                        : new ResourceState<>(LoadState.SUCCESS, body.data, null));
            }

            @Override
            public void onFailure(Call<ResultData<ModuleContentItems>> call, Throwable t) {
                liveData.postValue(new ResourceState<>(LoadState.ERROR, null, t.getMessage()));
            }
        });
    }
}
