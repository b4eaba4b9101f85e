/*
 * Answers the watch-ad dialog. onWatch shows the fragment's loading indicator and runs play with a
 * PaintingTaskCallback built from the fields, while onClose does nothing. play creates a
 * MaxRewardedAd for the activity, shows it as soon as it loads, and relays its displayed, rewarded
 * and hidden events to the callback. A failure to load or to display is passed on as a close, so
 * the callback hears an end either way.
 */
package com.ixvonix.lib;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The answer to a gallery's watch-ad dialog: watching shows a rewarded ad, whose callback
 * (PaintingTaskCallback) opens the task once the reward is earned and the ad closed.
 */
public final class WatchAdListener implements WatchAdDialog.Callback {
    public final PaintingTaskPresenter presenter;
    public final PaintingTaskBrief task;
    public final HostFragment fragment;
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    public final int kind;

    public WatchAdListener(PaintingTaskPresenter presenter, PaintingTaskBrief task, HostFragment fragment,
            FragmentActivity activity, FragmentManager fragmentManager, int kind) {
        this.presenter = presenter;
        this.task = task;
        this.fragment = fragment;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.kind = kind;
    }

    @Override
    public void onWatch() {
        // Turned on before the ad starts loading, since loading can take a while before anything
        // appears.
        this.fragment.setLoadingAdVisible(true);
        play(this.activity, new PaintingTaskCallback(this.fragment, this.presenter, this.task, this.kind));
    }

    /** Loads a rewarded ad and shows it over the activity; the callback hears it open, reward and close. */
    public static void play(Activity activity, SuspendHelper callback) {
        // A new ad object for each call, so every watch loads its own ad; the listener captures it
        // in order to show it once loaded.
        MaxRewardedAd ad = new MaxRewardedAd("YOUR_REWARDED_AD_UNIT_ID", activity);
        ad.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                ad.showAd();
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
                // The reward's amount and label are passed on unchanged.
                callback.onRewarded(reward.getAmount(), reward.getLabel());
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                callback.onAdOpened();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                callback.onAdClosed();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A failed load never displays, so it is reported as a close to end the caller's
                // wait.
                callback.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                callback.onAdClosed();
            }
        });
        ad.loadAd();
    }

    @Override
    public void onClose() {
    }
}
