package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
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
        UnlockTaskInfo info = new UnlockTaskInfo(this.taskId, "ad");
        this.activity.getUnlockTaskInfoList().add(info);
        PaintingDataBase.getInstance().unlockDao().insert(info);
        this.activity.openTask(this.brief);
    }
}
