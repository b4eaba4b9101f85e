/*
 * Ad callback that opens a painting task after a rewarded ad. Mode 0 drives the task-finished
 * activity with a TaskFinishedPresenter; any other mode drives a HostFragment with a
 * PaintingTaskPresenter. onRewarded must come before onAdClosed on the same instance for the task
 * to open, since the close only reads the flag that the reward sets.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

// Opens the task once the ad is closed, but only if the reward was granted.
public final class PaintingTaskCallback extends SuspendHelper {
    /**
     * The target and listener must match the casts for their mode, or the callbacks throw
     * ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final PaintingTaskContract listener;
    public final PaintingTaskBrief task;
    /**
     * Starts false and is set only by onRewarded; nothing in this class clears it.
     */
    public boolean succeeded;

    public PaintingTaskCallback(Object target, PaintingTaskContract listener, PaintingTaskBrief task, int mode) {
        this.mode = mode;
        this.target = target;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void onRewarded(int amount, String type) {
        int mode = this.mode;
        PaintingTaskBrief task = this.task;
        PaintingTaskContract listener = this.listener;
        switch (mode) {
            case 0:
                this.succeeded = true;
                ((TaskFinishedPresenter) listener).markAdShown(task.getId(), false);
                return;
            default:
                this.succeeded = true;
                ((PaintingTaskPresenter) listener).markShownEnterAd(task, false);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
        PaintingTaskBrief task = this.task;
        int mode = this.mode;
        PaintingTaskContract listener = this.listener;
        Object target = this.target;
        switch (mode) {
            case 0:
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) target;
                // The loading overlay is hidden on every close, rewarded or not.
                activity.setLoadingAdVisible(false);
                if (this.succeeded) {
                    ((TaskFinishedPresenter) listener).openTask(task, true);
                    return;
                }
                return;
            default:
                HostFragment hostFragment = (HostFragment) target;
                hostFragment.setLoadingAdVisible(false);
                if (this.succeeded) {
                    // The fragment path opens the task through a static presenter method, without
                    // the extra flag that the activity path passes.
                    PaintingTaskPresenter.openTask((PaintingTaskPresenter) listener, task);
                    return;
                }
                return;
        }
    }
}
