package com.ixvonix.lib;

import com.google.android.gms.ads.FullScreenContentCallback;

/** A mediated rewarded ad on screen, told to the owner's listener. */
public final class AdShowCallback extends FullScreenContentCallback {
    public final ScarRewardedCallbacks owner;
    public final int kind;

    public AdShowCallback(ScarRewardedCallbacks owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.owner.listener.onAdOpened();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.listener.onAdClosed();
    }
}
