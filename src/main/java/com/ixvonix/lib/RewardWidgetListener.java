package com.ixvonix.lib;

/**
 * Told when the user takes the reward a RewardWidgetDialogFragment announced.
 */
public interface RewardWidgetListener {
    void onRewardTaken(String rewardType, int rewardCount);
}
