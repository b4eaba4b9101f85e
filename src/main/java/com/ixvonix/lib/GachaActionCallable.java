package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.concurrent.Callable;

/**
 * Background work of the finished screen; kind picks it. Kind 0: the number of finished tasks the
 * constellations event counts, the screen's task (taskId) among them once Constellation.finishTaskId
 * has run.
 */
public final class GachaActionCallable implements Callable<Object> {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public GachaActionCallable(int kind, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public Object call() {
        return AppHelper.getStringSetPrefWithContext(this.activity, "prefConstellationFinishTaskIds").size();
    }
}
