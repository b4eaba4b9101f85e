/*
 * Holds what a screen needs for a rewarded ad, and show loads one through AppLovin MAX and
 * displays it as soon as it has loaded. Each call makes a new ad object and listener, so the
 * reward callback stays tied to that one request. Only onAdLoaded, onUserRewarded and
 * onAdLoadFailed act; the other events do nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.moloco.sdk.internal.publisher.i0;

/**
 * What a rewarded ad on a screen needs: the activity and lifecycle owner, the ad space and its
 * backup, the view, its index, and the listener and callback.
 */
public final class RewardedAdHelper {
    public final AppCompatActivity activity;
    public final LifecycleOwner owner;
    public final AdSpace rewardedAdSpace;
    public final AdSpace backupAdSpace;
    public final View view;
    public final int index;
    public final AdListener listener;
    public final AdCallback callback;

    public RewardedAdHelper(AppCompatActivity activity, LifecycleOwner owner, AdSpace rewardedAdSpace, AdSpace backupAdSpace, View view,
            int index, AdListener listener, AdCallback callback) {
        this.activity = activity;
        this.owner = owner;
        this.rewardedAdSpace = rewardedAdSpace;
        this.backupAdSpace = backupAdSpace;
        this.view = view;
        this.index = index;
        this.listener = listener;
        this.callback = callback;
    }

    /** Loads a rewarded ad and shows it; onRewarded runs once the user has earned the reward. */
    public void show(Runnable onRewarded) {
        MaxRewardedAd ad = new MaxRewardedAd("YOUR_REWARDED_AD_UNIT_ID", this.activity);
        ad.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The ad is shown from inside the listener the moment it loads, so the user waits
                // for the load and then sees the ad.
                ad.showAd();
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
                // The callback runs when the reward is earned, not when the ad closes, so a user
                // who closes the ad before earning the reward gets nothing.
                onRewarded.run();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A load failure is only logged: onRewarded never runs and nothing is retried.
                i0.q("RewardedAdHelper", "onAdLoadFailed " + error.getMessage());
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            }
        });
        // The listener is set before loading, so no load event can be missed.
        ad.loadAd();
    }
}
