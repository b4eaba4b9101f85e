/*
 * Keeps the app's loaded ads per ad unit id in three concurrent maps, and preloads MAX
 * interstitials by starting an Amazon DTB request for 320 x 480 whose callback carries the new ad.
 * onAdsDisabled runs the base handling, then empties the AdMob interstitial and rewarded maps but
 * leaves held MAX ads in place.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.ConcurrentHashMap;

/** The ad controller. */
public final class AdControllerImpl extends AdxAdManager {
    public final ConcurrentHashMap<String, InterstitialAd> interstitialAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, RewardedAd> rewardedAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, MaxInterstitialAd> maxInterstitials = new ConcurrentHashMap<>();

    @Override
    public void onAdsDisabled() {
        super.onAdsDisabled();
        this.interstitialAds.clear();
        this.rewardedAds.clear();
    }

    /** Loads the unit's MAX interstitial after the Amazon bid, unless one is held; force loads anew. */
    public void preloadAd(Context context, String adUnitId, boolean force) {
        MaxInterstitialAd ad = this.maxInterstitials.get(adUnitId);
        // With force, a held ad is replaced in the map, so later lookups get the new instance.
        if (ad != null && !force) {
            return;
        }
        // A context that is not an Activity gives the MAX ad a null activity.
        ad = new MaxInterstitialAd(adUnitId, context instanceof android.app.Activity ? (android.app.Activity) context : null);
        this.maxInterstitials.put(adUnitId, ad);
        DTBAdRequest request = new DTBAdRequest();
        request.setSizes(new DTBAdSize(320, 480, adUnitId));
        request.loadAd(new MultiCallback(new InterstitialAdLoader(ad), 1));
    }
}
