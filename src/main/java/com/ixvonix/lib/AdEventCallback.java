package com.ixvonix.lib;

/** A mediated rewarded ad's reward, told to the owner's listener. */
public final class AdEventCallback {
    public final ScarRewardedCallbacks owner;
    public final int kind;

    public AdEventCallback(ScarRewardedCallbacks owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onUserEarnedReward() {
        this.owner.listener.onUserEarnedReward();
    }
}
