package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Runs when an interstitial of the task-finished screen closes. Kind 0 (the download ad): the
 * waiting save runs, and the idle action afterAdShown takes its place so that it cannot run
 * twice. Kind 1 (the finish ad shown on return from request 113): the day's finished tasks are
 * queried.
 */
public final class AdDismissCallback implements Runnable {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public AdDismissCallback(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.activity.getPendingDownloadAction().invoke();
                this.activity.setPendingDownloadAction(IdleActions.afterAdShown);
                return;
            default:
                this.activity.queryTodayDoneTask();
                return;
        }
    }
}
