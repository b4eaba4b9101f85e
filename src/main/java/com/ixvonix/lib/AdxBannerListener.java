/*
 * Records the end of one AdX banner load in the manager's maps and then tells the result listener.
 * On success the id is marked LOADED and its view moves from the loading map to the loaded map. On
 * failure the id's state and loading view are dropped, leaving no trace of the load.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/** An AdX banner load. */
public final class AdxBannerListener extends AdListener {
    public final AdxAdManager manager;
    public final AdResultListener listener;
    public final String adId;
    public final AdManagerAdView view;

    public AdxBannerListener(AdxAdManager manager, AdResultListener listener, String adId, AdManagerAdView view) {
        this.manager = manager;
        this.listener = listener;
        this.adId = adId;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        // Takes the same static lock as AdxAdManager.onAdsDisabled, so these state writes and that
        // clear happen one at a time.
        synchronized (AdxAdManager.LOCK) {
            this.manager.loadStates.put(this.adId, AdLoadState.LOADED);
        }
        this.manager.loadingViews.remove(this.adId);
        this.manager.adxViews.put(this.adId, this.view);
        // The listener is called last, so by then the maps already show the id as loaded.
        this.listener.onAdLoaded(this.view);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (AdxAdManager.LOCK) {
            // The state is removed, not set to a failure value, so the id is back to having no
            // state, as before any load.
            this.manager.loadStates.remove(this.adId);
        }
        this.manager.loadingViews.remove(this.adId);
        this.listener.onFailed(error.getMessage());
    }
}
