package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The pictures of a module (or a theme) by key, paged from the server with a header before each month
 * (ModuleDataSourceFactory), the state of their load, and the ids of the pictures the user finished.
 */
public final class ModuleViewModel extends AndroidViewModel {
    public static final int PAGE_SIZE = 20;

    public final String moduleKey;
    public final int moduleId;
    public final ModuleDataSourceFactory factory;
    public final LiveData<PagedList<Object>> pagedList;
    /** LOADING while the list loads, then SUCCESS with each list loaded. */
    public final MediatorLiveData<ResourceState<PagedList<Object>>> state = new MediatorLiveData<>();
    /** The rows of the whole module, month headers included: its pages load one after another, and the rows come anew with each. */
    public final LiveData<List<PaintingTaskBrief>> briefs;
    /** Hears the pages of the list shown; held here, as the list holds it weakly. */
    private PagedList.Callback pageCallback;
    /** The ids of the pictures the user has finished. */
    public final MutableLiveData<Set<String>> idSet = new MutableLiveData<>();
    /** The id of a picture just painted: the list is loaded anew. */
    public final MutableLiveData<String> taskFinished = new MutableLiveData<>();

    public ModuleViewModel(Application application, String moduleKey, int moduleId) {
        super(application);
        this.moduleKey = moduleKey;
        this.moduleId = moduleId;
        this.factory = new ModuleDataSourceFactory(moduleKey);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE).setEnablePlaceholders(false).build();
        this.pagedList = new LivePagedListBuilder<Integer, Object>(this.factory, config).build();
        this.briefs = Transformations.switchMap(this.pagedList, (Function1<PagedList<Object>, LiveData<List<PaintingTaskBrief>>>) this::loadAll);
        this.state.setValue(new ResourceState<>(LoadState.LOADING, null, null));
        this.state.addSource(this.pagedList, list -> this.state.setValue(new ResourceState<>(LoadState.SUCCESS, list, null)));
        loadIds();
    }

    /** Loads the list and the finished ids anew. */
    public void refresh() {
        this.factory.invalidateState.invalidated = true;
        this.state.setValue(new ResourceState<>(LoadState.LOADING, null, null));
        loadIds();
        PagedList<Object> list = this.pagedList.getValue();
        if (list != null) {
            list.getDataSource().invalidate();
        }
    }

    /** The list's rows, given anew with each page loaded; the next page is asked for until one comes empty. */
    private LiveData<List<PaintingTaskBrief>> loadAll(PagedList<Object> list) {
        MutableLiveData<List<PaintingTaskBrief>> rows = new MutableLiveData<>(new ArrayList(list));
        this.pageCallback = new PagedList.Callback() {
            @Override
            public void onInserted(int position, int count) {
                rows.setValue(new ArrayList(list));
                list.loadAround(list.size() - 1);
            }

            @Override
            public void onChanged(int position, int count) {
            }

            @Override
            public void onRemoved(int position, int count) {
            }
        };
        list.addWeakCallback(null, this.pageCallback);
        if (!list.isEmpty()) {
            list.loadAround(list.size() - 1);
        }
        return rows;
    }

    private void loadIds() {
        this.idSet.setValue(AppHelper.getStringSetPrefWithContext(getApplication(), "prefTaskFinishIdSet"));
    }
}
