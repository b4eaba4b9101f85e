package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * After the ad that unlocks a recommended task: the task counts as unlocked by an ad (kept in the
 * app's database too), and opens.
 */
public final class UnlockTaskAction implements Runnable {
    public final PaintingTaskBrief brief;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public UnlockTaskAction(PaintingTaskBrief brief, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.brief = brief;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        this.activity.getPresenter().markAdShown(this.taskId, false);
        this.activity.getPresenter().openTask(this.brief, true);
    }
}
