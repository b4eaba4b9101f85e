package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The recommend list's scrolling on the finished screen: the first time a recommended picture
 * comes into view, the screen notes it and it is reported.
 */
public final class RecommendScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final TaskFinishedWithRecommendListActivity activity;

    public RecommendScrollListener(GridLayoutManager layoutManager, TaskFinishedWithRecommendListActivity activity) {
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        RecommendListAdapter adapter = activity.getRecommendListAdapter();
        int last = this.layoutManager.findLastVisibleItemPosition();
        if (!activity.isRecommendShown() && adapter != null && last != RecyclerView.NO_POSITION
                && adapter.getItemViewType(last) == PaintingTaskAdapterImpl.TYPE_TASK) {
            activity.setRecommendShown(true);
            AppHelper.reportEvent("RecommendList_show");
        }
    }
}
