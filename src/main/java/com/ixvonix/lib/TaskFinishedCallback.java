package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The finished screen as its recommend list reaches it: the header is wired to this activity,
 * and the list reports its scrolling here, which keeps how far the list has scrolled.
 */
public final class TaskFinishedCallback extends RecyclerView.OnScrollListener {
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedCallback(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.activity.setScrollDistance(this.activity.getScrollDistance() + dy);
    }
}
