package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.moloco.sdk.internal.publisher.i0;

/**
 * One interstitial placement, shown through AppLovin MAX: its remote switch (config) and its ad.
 * A screen that uses the slot forwards its resume, pause and destroy to it; the ad is loaded when
 * the screen resumes while ads are on for this user.
 */
public final class InterstitialAdSlot implements MaxAdListener {
    public final AdSlotConfig config = new AdSlotConfig();
    public final String adUnitId;
    /** The slot's ad: null until a screen resumes with ads on, and again after destroy. */
    public MaxInterstitialAd interstitialAd;
    /** Runs once when the ad on screen closes. */
    private Runnable onClosed;

    public InterstitialAdSlot(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** True once an ad has loaded and can be shown. */
    public boolean isLoaded() {
        return this.interstitialAd != null && this.interstitialAd.isReady();
    }

    /** Loads an ad for the screen unless one is ready. */
    public void resume(Activity activity) {
        if (!AdConfig.isAdEnabled()) {
            return;
        }
        if (this.interstitialAd == null) {
            this.interstitialAd = new MaxInterstitialAd(this.adUnitId, activity);
            this.interstitialAd.setListener(this);
        }
        if (!this.interstitialAd.isReady()) {
            this.interstitialAd.loadAd();
        }
    }

    /** Nothing stops with the screen: an ad being loaded goes on loading, one on screen stays. */
    public void pause() {
    }

    /** The screen is gone: its ad is dropped, and so is the wait for an ad on screen to close. */
    public void destroy() {
        if (this.interstitialAd != null) {
            this.interstitialAd.setListener(null);
            this.interstitialAd = null;
        }
        this.onClosed = null;
    }

    /**
     * Shows the ad over the activity; onClosed runs when the ad closes or cannot be shown, and at
     * once when no ad is ready. (MAX shows over the activity in front, so the activity is not
     * handed on.)
     */
    public void show(Activity activity, Runnable onClosed) {
        if (!isLoaded()) {
            onClosed.run();
            return;
        }
        this.onClosed = onClosed;
        this.interstitialAd.showAd();
    }

    private void closed() {
        Runnable action = this.onClosed;
        this.onClosed = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        i0.o("InterstitialAdSlot", "onAdLoaded " + this.adUnitId);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        i0.q("InterstitialAdSlot", "onAdLoadFailed " + adUnitId + " " + error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        closed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        closed();
    }
}
