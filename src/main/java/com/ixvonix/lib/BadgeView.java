/*
 * Builds a frame in code that stacks the badge list, its no-data text and a loading view; showList
 * hides the no-data text and shows the list.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The badges still to obtain (DispatchingCallback 16): loading, then their list or, without any, the no-data view.
 */
public class BadgeView extends FrameLayout {
    public final View loadingView;
    public final RecyclerView rvList;
    public final TextView noDataView;
    public final BadgeAdapter adapter = new BadgeAdapter();
    /**
     * Made here rather than through a ViewModelProvider, so it lives as long as this view and is
     * not kept across configuration changes.
     */
    public final BadgeViewModel badgeListViewModel = new BadgeViewModel();

    public BadgeView(Context context) {
        super(context);
        this.loadingView = new View(context);
        this.rvList = new RecyclerView(context);
        // A vertical list fed by this view's adapter.
        this.rvList.setLayoutManager(new LinearLayoutManager(context));
        this.rvList.setAdapter(this.adapter);
        this.noDataView = new TextView(context);
        this.noDataView.setText(com.norsalix.art.R.string.badge_no_data);
        // Starts hidden, so the list shows through until something makes the text visible.
        this.noDataView.setVisibility(GONE);
        addView(this.rvList);
        addView(this.noDataView);
        // Added last, so it draws above the list and the no-data text while it is visible.
        addView(this.loadingView);
    }

    public void showList() {
        this.noDataView.setVisibility(GONE);
        this.rvList.setVisibility(VISIBLE);
    }
}
