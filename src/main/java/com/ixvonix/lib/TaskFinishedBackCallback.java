package com.ixvonix.lib;

import androidx.activity.OnBackPressedCallback;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Back on the finished screen closes it, past the exit ad when ads are on and one is ready.
 * kind says which screen's back it is (4: the finished screen's).
 */
public final class TaskFinishedBackCallback extends OnBackPressedCallback {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public TaskFinishedBackCallback(TaskFinishedWithRecommendListActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        InterstitialAdSlot exitAd = activity.getExitAd();
        if (AdConfig.isAdEnabled() && exitAd.config.isEnabled(true) && exitAd.isLoaded()
                && TaskFinishedWithRecommendListActivity.canShowAd) {
            exitAd.show(activity, activity::finish);
        } else {
            activity.finish();
        }
    }
}
