package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Runs when the finish ad closes: the screen checks the daily quest, whose screen would otherwise
 * have opened under the ad.
 */
public final class FinishAdCallback implements Runnable {
    public final TaskFinishedWithRecommendListActivity activity;

    public FinishAdCallback(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TaskFinishedWithRecommendListActivity.checkDailyQuest(this.activity);
    }
}
