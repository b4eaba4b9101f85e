package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One full-screen ad placement: its remote switch (config) and its ad. A screen that uses the slot
 * forwards its resume, pause and destroy to it; the ad is preloaded through AdPreloader when the
 * screen resumes while ads are on for this user. The slot hears the ad on screen, and its
 * dismissal (or a failed show) runs the screen's onClosed.
 */
public final class InterstitialAdSlot extends SuspendHelper implements AdLoadListener {
    public final AdSlotConfig config = new AdSlotConfig();
    public final String adUnitId;
    /** The placement's name in the Inter<Placement>_Request events; null sends none. */
    public final String placement;
    public final AdTypeInfo adTypeInfo;
    /** The slot's ad (an AdMob InterstitialAd, or a rewarded ad): null until one loads, and again once shown. */
    public Object ad;
    private AdPreloader preloader;
    private boolean loading;
    /** Runs once when the ad on screen closes. */
    private Runnable onClosed;
    /** Runs once when an ad next loads, for a screen that waits for it. */
    public Runnable onLoaded;

    public InterstitialAdSlot(String adUnitId) {
        this(adUnitId, null, AdType.AD_TYPE_ADMOB_INS_AD);
    }

    public InterstitialAdSlot(String adUnitId, String placement, AdType adType) {
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.adTypeInfo = new AdTypeInfo(adUnitId, adType);
    }

    /** True once an ad has loaded and can be shown. */
    public boolean isLoaded() {
        return this.ad != null;
    }

    /** Preloads an ad for the screen unless one is ready or loading. */
    public void resume(Activity activity) {
        if (!AdConfig.isAdEnabled() || this.ad != null || this.loading) {
            return;
        }
        this.loading = true;
        this.preloader = new AdPreloader(activity, false, this.placement);
        this.preloader.preLoad(this.adTypeInfo, this);
    }

    /** Nothing stops with the screen: an ad being loaded goes on loading, one on screen stays. */
    public void pause() {
    }

    /** The screen is gone: the waits for an ad to load and for one on screen to close are dropped. */
    public void destroy() {
        this.onClosed = null;
        this.onLoaded = null;
    }

    /**
     * Shows the interstitial over the activity; onClosed runs when the ad closes or cannot be
     * shown, and at once when no interstitial is ready.
     */
    public void show(Activity activity, Runnable onClosed) {
        if (!(this.ad instanceof InterstitialAd)) {
            onClosed.run();
            return;
        }
        this.onClosed = onClosed;
        InterstitialAd shown = (InterstitialAd) this.ad;
        this.ad = null;
        AdController.INSTANCE.interstitialAds.remove(this.adUnitId);
        // An ad cached by another screen's slot still tells that slot: this slot hears it now.
        shown.setFullScreenContentCallback(new FullScreenAdCallbackAdapter((PlacementConfig) null, this));
        shown.show(activity);
    }

    private void closed() {
        Runnable action = this.onClosed;
        this.onClosed = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        this.loading = false;
        this.ad = ad;
        this.preloader.onSuccess(ad, this.adTypeInfo);
        Runnable action = this.onLoaded;
        this.onLoaded = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void onFailed(String message) {
        this.loading = false;
        this.preloader.onFail();
    }

    @Override
    public void onDismissed() {
        closed();
    }

    @Override
    public void onAdClosed() {
        closed();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onRewarded(int amount, String type) {
    }

    @Override
    public void onFailedToShow(String message) {
        closed();
    }
}
