package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pictures the app server recommends after a task is finished. The model is made for a list
 * (its key, where it shows, and whether a click there reorders the recommendations); the list of
 * a task is loaded by loadRecommendList.
 */
public final class RecommendViewModel extends AndroidViewModel {
    /** How many recommended pictures the finished screen shows. */
    public static final int PAGE_SIZE = 20;

    public final String key;
    public final String from;
    public final boolean changeRecommendListOrder;

    public RecommendViewModel(Application application, String key, String from, boolean changeRecommendListOrder) {
        super(application);
        this.key = key;
        this.from = from;
        this.changeRecommendListOrder = changeRecommendListOrder;
    }

    /**
     * The first page of the server's recommendations for a task (never the task itself), as the
     * state of its load: loading, then the list or the error.
     */
    public static LiveData<ResourceState<?>> loadRecommendList(String taskId) {
        MutableLiveData<ResourceState<?>> result = new MutableLiveData<>(AppHelper.createLoadingResult(null));
        ApiClientHolder.INSTANCE.getCommonApi().getRecommendList(taskId, 1, PAGE_SIZE)
                .enqueue(new Callback<ResultData<RecTaskBriefList>>() {
                    @Override
                    public void onResponse(Call<ResultData<RecTaskBriefList>> call, Response<ResultData<RecTaskBriefList>> response) {
                        ResultData<RecTaskBriefList> body = response.body();
                        if (!response.isSuccessful() || body == null || body.data == null) {
                            result.setValue(AppHelper.createErrorResult(null, "HTTP " + response.code()));
                            return;
                        }
                        List<PaintingTaskBrief> list = body.data.fullList;
                        result.setValue(AppHelper.createSuccessResult(list != null ? list : new ArrayList<PaintingTaskBrief>()));
                    }

                    @Override
                    public void onFailure(Call<ResultData<RecTaskBriefList>> call, Throwable error) {
                        result.setValue(AppHelper.createErrorResult(null, error.getMessage()));
                    }
                });
        return result;
    }
}
