/*
 * Each method starts one banner-slot ad load and reports through an AdResultListener: onAdLoaded
 * with the ad or its view, or onFailed with the network's error message. The AdMob native path
 * reads and fills the controller's nativeAds cache by ad id. The AdMob banner and MAX paths build
 * a new view on each call and hand that view back once it loads.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads one banner candidate of the waterfall. */
public final class AdLoaders {
    private AdLoaders() {
    }

    /** An AdMob native ad; with useCache, one the ad controller loaded ahead is taken first. */
    public static void loadNativeAd(Context context, AdTypeInfo info, boolean useCache, AdResultListener listener) {
        AdxAdManager manager = AdController.manager;
        String adId = info.adId;
        // Without useCache the map is not read, yet a fresh load below still overwrites the entry
        // for this ad id.
        NativeAd cached = useCache ? manager.nativeAds.get(adId) : null;
        if (cached != null) {
            listener.onAdLoaded(cached);
            return;
        }
        // The ad is stored before the listener hears of it, so the cache already holds it during
        // onAdLoaded.
        new AdLoader.Builder(context, adId).forNativeAd(ad -> {
            manager.nativeAds.put(adId, ad);
            listener.onAdLoaded(ad);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onFailed(error.getMessage());
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /** An AdMob banner, 320 x 50 dp. */
    public static void loadBannerAd(Context context, AdTypeInfo info, AdResultListener listener) {
        AdView view = new AdView(context);
        view.setAdSize(AdSize.BANNER);
        view.setAdUnitId(info.adId);
        // The listener receives the AdView itself as the loaded ad; no other AdMob events are
        // forwarded.
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onFailed(error.getMessage());
            }
        });
        view.loadAd(new AdRequest.Builder().build());
    }

    /** A MAX banner for the controller, loaded once the Amazon bid (or its failure) is attached. */
    public static void loadMaxBannerAd(Context context, AdTypeInfo info, BannerAdController controller, AdResultListener listener) {
        MaxAdView view = new MaxAdView(info.adId, context);
        // Only load success and load failure reach the listener; the display, click and expand
        // events do nothing.
        view.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                listener.onAdLoaded(view);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                listener.onFailed(error.getMessage());
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }
        });
        DTBAdRequest request = new DTBAdRequest();
        // The Amazon size is 320 x 50, the same as the banner, keyed by the MAX unit's ad id.
        request.setSizes(new DTBAdSize(320, 50, info.adId));
        // This method never calls the view's loadAd; the view goes to MultiCallback with kind 0,
        // the callback type preloadAd uses with kind 1.
        request.loadAd(new MultiCallback(view, 0));
    }
}
