package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.SplashActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The full-screen ad of a launch: requested for a placement while the splash counts down, and
 * shown by ShowFullScreenAdActivity. A splash that requested it learns when it is ready.
 */
public final class AdLogTags {
    /** The last ad requested; null before the first request. */
    public static MaxInterstitialAd fullScreenAd;
    public static String placement;
    /** The placements whose log tags the remote settings may rename, and the names read for them at start-up. */
    public static final List<String> keys = Arrays.asList("splash", "continue", "reward", "finish");
    public static final Map<String, String> cache = new HashMap<>();

    private AdLogTags() {
    }

    public static void requestAd(Activity activity, String adPlacement, String adUnitId) {
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
        ad.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                i0.o("AdLogTags", "onAdLoaded " + adPlacement);
                if (activity instanceof SplashActivity) {
                    ((SplashActivity) activity).setAdsReady(true);
                }
            }

            @Override
            public void onAdLoadFailed(String unitId, MaxError error) {
                i0.q("AdLogTags", "onAdLoadFailed " + adPlacement + " " + error.getMessage());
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
        fullScreenAd = ad;
        placement = adPlacement;
        ad.loadAd();
    }

    /** A placement's name in the ad events: its first letter in upper case; null for none. */
    public static String toEventName(String placement) {
        if (placement == null || placement.isEmpty()) {
            return null;
        }
        return Character.toUpperCase(placement.charAt(0)) + placement.substring(1);
    }
}
