// Stand-in for AppLovin MAX rewarded ads: an ad loads at once; shown, it is displayed, rewards the user and is
// closed, each step reported to the listener on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * The reward is always an amount of 1 labelled "reward", whatever the ad unit is set to grant, and
 * the activity argument is ignored.
 */
public class MaxRewardedAd implements MaxAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private boolean ready;

    public MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.handler.post(() -> {
            this.ready = true;
            this.listener.onAdLoaded(this);
        });
    }

    public boolean isReady() {
        return this.ready;
    }

    public void showAd() {
        if (!this.ready) {
            return;
        }
        this.ready = false;
        MaxReward reward = new MaxReward() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getLabel() {
                return "reward";
            }
        };
        this.handler.post(() -> this.listener.onAdDisplayed(this));
        this.handler.post(() -> this.listener.onUserRewarded(this, reward));
        this.handler.post(() -> this.listener.onAdHidden(this));
    }

    @Override
    public String getAdUnitId() {
        return this.adUnitId;
    }
}
