package com.ixvonix.lib;

import android.view.View;

/**
 * The click on a reward dialog. kind 0 (the whole RewardWidgetDialogFragment): closes the dialog
 * and hands the reward it showed to the dialog's listener, if it has one.
 */
public final class RewardWidgetClickListener implements View.OnClickListener {
    public final RewardWidgetDialogFragment dialog;
    public final String rewardType;
    public final int rewardCount;
    public final int kind;

    public RewardWidgetClickListener(RewardWidgetDialogFragment dialog, String rewardType, int rewardCount, int kind) {
        this.dialog = dialog;
        this.rewardType = rewardType;
        this.rewardCount = rewardCount;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        RewardWidgetListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onRewardTaken(this.rewardType, this.rewardCount);
        }
    }
}
