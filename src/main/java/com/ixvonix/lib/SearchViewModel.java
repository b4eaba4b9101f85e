/*
 * Holds lazily created search state for the UI and a static search entry point. search posts a
 * loading state to the shared SearchRepository's LiveData, builds a query from the keywords and
 * the user's works, and enqueues the API call with a callback that receives the repository and
 * keywords.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.model.SearchQuery;
import com.norsalix.art.request.CommonApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends AndroidViewModel {
    public final Application application;
    /**
     * Created on first access from SearchInitializers.SEARCH_STATE; search does not use it.
     */
    public final Lazy searchState;

    public SearchViewModel(@NotNull Application appContext) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.application = appContext;
        this.searchState = LazyKt.lazy(SearchInitializers.SEARCH_STATE);
        LazyKt.lazy(SearchInitializers.UNUSED_STATE);
    }

    /**
     * Static and shared: the request goes through the one repository from PaintingTaskManager,
     * and its result lands in repository.liveData rather than in this view model.
     */
    public static void search(String keywords, List myWork) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(myWork, "myWork");
        SearchRepository repository = PaintingTaskManager.getSearchStateA();
        i0.o(SearchRepository.TAG, "search : " + keywords);
        MutableLiveData mutableLiveData = repository.liveData;
        ResourceState resourceState = (ResourceState) mutableLiveData.getValue();
        // Skip a new request while one is still loading.
        if (resourceState == null || resourceState.status != LoadState.LOADING) {
            mutableLiveData.postValue(AppHelper.createLoadingResult(null));
            CommonApi api = ApiClientHolder.INSTANCE.getCommonApi();
            SearchQuery query = new SearchQuery(myWork, keywords);
            // Asynchronous: the method returns right after enqueueing.
            api.search(query, 0, 1, Integer.MAX_VALUE).enqueue(new MultiModeCallback(8, repository, keywords));
        }
    }
}
