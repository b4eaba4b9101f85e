package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.TimerTask;

/**
 * One step of the replay of the colouring on the finished screen: the next section of the replay
 * is drawn into the renderer's bitmap, which the replay view then redraws. The replay stops after
 * the last section.
 */
public final class ReplayTimerTask extends TimerTask {
    public final TaskFinishedWithRecommendListActivity activity;
    /** The task being replayed. */
    public final PaintingTask task;

    public ReplayTimerTask(TaskFinishedWithRecommendListActivity activity, PaintingTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        TaskRenderer renderer = activity.getTaskRenderer();
        if (!activity.isReplaying() || renderer == null) {
            return;
        }
        if (activity.getReplayIndex() >= activity.getReplaySections().size()) {
            activity.stopReplay();
            return;
        }
        renderer.drawSection((Section) activity.getReplaySections().get(activity.getReplayIndex()));
        activity.setReplayIndex(activity.getReplayIndex() + 1);
        if (activity.getIvReplay() != null) {
            activity.getIvReplay().postInvalidate();
        }
    }
}
