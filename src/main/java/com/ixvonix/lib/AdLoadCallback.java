/*
 * Forwards the outcome of a rewarded ad load from the Google Mobile Ads callback to the owner's
 * listener. A LoadAdError becomes its code and message, and the loaded RewardedAd itself is not
 * passed on.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** A mediated rewarded ad's load, told to the owner's listener (read when it ends). */
public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final ScarRewardedCallbacks owner;
    public final int kind;

    public AdLoadCallback(ScarRewardedCallbacks owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        this.owner.listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.owner.listener.onAdFailedToLoad(error.getCode(), error.getMessage());
    }
}
