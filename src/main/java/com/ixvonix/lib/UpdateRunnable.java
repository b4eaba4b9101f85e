package com.ixvonix.lib;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Scrolls a detail screen's list once it is shown: kinds 0 and 1 (the target task was found first) to the top,
 * kinds 2 and 3 (the list was shown anew) to the target task, if the list holds it, which then is no longer sought.
 */
public final class UpdateRunnable implements Runnable {
    public final ThemeDetailActivity activity;
    public final int kind;

    public UpdateRunnable(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.kind < 2) {
            this.activity.rvTaskList.scrollToPosition(0);
            return;
        }
        PaintingTaskAdapterImpl adapter = this.activity.paintingTaskAdapter;
        for (int i = 0; this.activity.targetTaskId != null && i < adapter.getItemCount(); i++) {
            PaintingTaskBrief brief = adapter.getItem(i);
            if (brief != null && this.activity.targetTaskId.equals(brief.getId())) {
                this.activity.targetTaskId = null;
                this.activity.rvTaskList.scrollToPosition(i);
            }
        }
    }
}
