package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The recommend list's grid: a task takes one column, and the list's own rows (the finished
 * header, the title, the banner and the footer) take the whole line.
 */
public final class RecommendSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int spanCount;

    public RecommendSpanSizeLookup(TaskFinishedWithRecommendListActivity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        RecommendListAdapter adapter = this.activity.getRecommendListAdapter();
        if (adapter != null && adapter.shouldShowHeader()
                && adapter.getItemViewType(position) != PaintingTaskAdapterImpl.TYPE_TASK) {
            return this.spanCount;
        }
        return 1;
    }
}
