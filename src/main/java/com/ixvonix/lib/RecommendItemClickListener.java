package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A click on a recommended picture: the finished screen opens its task (in the painting screen;
 * a locked task shows the continue ad first). The card's tag is its position in the list.
 */
public final class RecommendItemClickListener implements View.OnClickListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final RecommendListAdapter adapter;

    public RecommendItemClickListener(TaskFinishedWithRecommendListActivity activity, RecommendListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PaintingTaskBrief brief = this.adapter.getItem((Integer) view.getTag());
        if (brief != null) {
            this.activity.openTask(brief);
        }
    }
}
