/*
 * Keeps the AdMob ads the controller holds, in concurrent maps keyed by ad id. These are each id's
 * load state, its loaded and still-loading AdX banner views, and its native ads. AdxBannerListener
 * fills these maps as loads end, and onAdsDisabled empties them.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.moloco.sdk.internal.publisher.i0;

import java.util.concurrent.ConcurrentHashMap;

/** The AdMob side of the ad controller. */
public class AdxAdManager {
    /**
     * Static, so one lock covers the loadStates of every instance; each write to loadStates shown
     * here takes it.
     */
    public static final Object LOCK = new Object();
    public final ConcurrentHashMap<String, AdLoadState> loadStates = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdManagerAdView> adxViews = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdManagerAdView> loadingViews = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, NativeAd> nativeAds = new ConcurrentHashMap<>();

    /** Ads are off: the ads held are dropped. */
    public void onAdsDisabled() {
        i0.o("AdController", "ads disabled, dropping loaded ads");
        // Only loadStates is cleared under LOCK; the other three maps are cleared outside it, one
        // after another.
        synchronized (LOCK) {
            this.loadStates.clear();
        }
        this.adxViews.clear();
        this.loadingViews.clear();
        this.nativeAds.clear();
    }
}
