package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Runs on the UI thread for the replay on the finished screen. Kind 1 shows the replay state:
 * the video controller is selected while the replay runs, and the replay view is redrawn.
 */
public final class ReplayUiRunnable implements Runnable {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public ReplayUiRunnable(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            if (this.activity.getIvVideoController() != null) {
                this.activity.getIvVideoController().setSelected(this.activity.isReplaying());
            }
            if (this.activity.getIvReplay() != null) {
                this.activity.getIvReplay().invalidate();
            }
        }
    }
}
