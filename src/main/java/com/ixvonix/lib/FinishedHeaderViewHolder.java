package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The finished picture's header, the first row of the recommend list. Its scroll-down hint, when
 * tapped, scrolls the list to the recommended pictures.
 */
public final class FinishedHeaderViewHolder extends RecyclerView.ViewHolder {
    public final View scrollDownHint;

    public FinishedHeaderViewHolder(View view, TaskFinishedCallback callback) {
        super(view);
        this.scrollDownHint = view.findViewById(ViewIds.tv_scroll_down);
        if (this.scrollDownHint != null && callback != null) {
            this.scrollDownHint.setOnClickListener(v -> callback.activity.rvFinishWithRecommendTaskList.smoothScrollToPosition(1));
        }
    }
}
