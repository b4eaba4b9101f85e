package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * What follows the continue ad. It runs once, when the ad closes or its time-out passes (or at
 * once without an ad): the loading view goes, then the task waiting for the ad is unlocked and
 * opened (action) or, with none, the screen moves on (goNext).
 */
public final class AdCompletionAction implements Runnable {
    public final UnlockTaskAction action;
    public final TaskFinishedWithRecommendListActivity activity;
    private boolean done;

    public AdCompletionAction(UnlockTaskAction action, TaskFinishedWithRecommendListActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    public void proceed() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.activity.showLoadingAd(false);
        if (this.action != null) {
            this.action.run();
        } else {
            this.activity.goNext();
        }
    }

    @Override
    public void run() {
        proceed();
    }
}
