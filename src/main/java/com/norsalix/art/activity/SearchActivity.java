/*
 * Sets up the search screen: a search field, a text line that reports the search's state, and a
 * three-column grid of found tasks. Results arrive through the view model's observed state, and on
 * success both the text and the grid adapter take the SearchResult. The user's local paintings are
 * read from the repository on a background scheduler and delivered on the main thread to an
 * ActivityResultCallback. A tap on the search button passes the field's text and searchItems to
 * SearchViewModel.search.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ActivityResultCallback;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.CallableSingle;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.ObservableSubscriber;
import com.ixvonix.lib.ResourceState;
import com.ixvonix.lib.RxSchedulers;
import com.ixvonix.lib.SearchResultAdapter;
import com.ixvonix.lib.SearchViewModel;
import com.ixvonix.lib.MainThreadScheduler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen: what the user searches among (their works, loaded first) and the view model
 * that runs the searches; the search's state and the titles found are shown, and the tasks found, which open
 * on a click.
 */
public class SearchActivity extends BaseActivity {
    /**
     * The items a search runs over; while it is still null, a tap searches an empty list instead.
     */
    public List searchItems;
    public SearchViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        this.model = new ViewModelProvider(this).get(SearchViewModel.class);
        TextView stateView = findViewById(R.id.tv_search_state);
        // A click on a result starts the painting screen with the clicked brief and the source
        // value the adapter passes along.
        SearchResultAdapter results = new SearchResultAdapter((brief, from) -> startActivity(o.paintingIntent(this, brief, from)));
        RecyclerView resultList = findViewById(R.id.rv_search_result);
        resultList.setLayoutManager(new GridLayoutManager(this, 3));
        resultList.setAdapter(results);
        ((MutableLiveData<ResourceState<?>>) this.model.searchState.getValue()).observe(this, state -> {
            stateView.setText(describe(state));
            // The text is updated for every status, but only a successful state carries a
            // SearchResult for the grid.
            if (state.status == LoadState.SUCCESS) {
                results.setResult((SearchResult) state.data);
            }
        });
        new ObservableSubscriber(new CallableSingle(ExecuteStateRepository::getLocalPaintings).subscribeOn(RxSchedulers.background),
                MainThreadScheduler.get(), 0).subscribe(new ActivityResultCallback(this, 2));
        EditText field = findViewById(R.id.et_search);
        // searchItems is read at tap time, not when the listener is set, so the search uses
        // whatever list is held at that moment.
        findViewById(R.id.tv_search).setOnClickListener(v -> SearchViewModel.search(field.getText().toString(),
                this.searchItems == null ? new ArrayList() : this.searchItems));
        findViewById(R.id.iv_search_back).setOnClickListener(v -> finish());
    }

    private String describe(ResourceState<?> state) {
        if (state.status == LoadState.LOADING) {
            return getString(R.string.search_loading);
        }
        if (state.status == LoadState.ERROR) {
            return getString(R.string.search_error, state.message);
        }
        // Any status other than LOADING or ERROR falls through to here, so its data is taken to be
        // a SearchResult.
        List<PaintingTaskBrief> found = ((SearchResult) state.data).searchList;
        // Example: two found briefs give the found line for 2, then each of the two titles on its
        // own line.
        StringBuilder text = new StringBuilder(getString(R.string.search_found, found.size()));
        for (PaintingTaskBrief brief : found) {
            text.append('\n').append(brief.getTitle());
        }
        return text.toString();
    }
}
