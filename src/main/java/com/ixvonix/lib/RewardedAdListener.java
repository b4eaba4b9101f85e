package com.ixvonix.lib;

/** Hears a mediated rewarded ad: loaded or not, opened, closed, reward earned. */
public interface RewardedAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward();
}
