/*
 * Handles the end of an AdMob rewarded ad load: a loaded ad is stored in the controller under its
 * ad unit id and the listener is then told, and a failed load passes only the error message on.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** An AdMob rewarded load (kind 0). */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdControllerImpl controller;
    public final String adUnitId;
    public final AdLoadListener listener;
    public final Activity activity;
    public final int kind;

    public RewardedLoadCallback(AdControllerImpl controller, String adUnitId, AdLoadListener listener, Activity activity, int kind) {
        this.controller = controller;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // The ad is stored before the listener hears of it, so the listener can already find the
        // ad by its unit id.
        this.controller.rewardedAds.put(this.adUnitId, ad);
        this.listener.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.listener.onLoadFailed(error.getMessage());
    }
}
