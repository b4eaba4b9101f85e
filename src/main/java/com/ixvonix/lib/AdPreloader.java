/*
 * Preloads ads for one activity and placement through the preload-callback interface. preLoad
 * branches on the ordinal of the ad type. It either hands a rewarded load to the application's
 * reward listener, delegates to the shared AdController's preload, serves or loads an interstitial
 * through the controller's cache, or loads a rewarded ad, reporting to the given AdLoadListener.
 * onSuccess and onFail only log, turning the placement into a request event name.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.PaintingApplication;
import kotlin.jvm.internal.Intrinsics;

public final class AdPreloader implements AdPreloadCallbacks {
    public final Activity activity;
    /**
     * Lets the rewarded load for ordinal 5 run even when AdConfig reports ads disabled; the
     * interstitial path ignores it.
     */
    public final boolean adLoadAllowed;
    /**
     * Converted by AdLogTags.toEventName for the events in onSuccess and onFail; when that gives
     * null, no event is logged.
     */
    public final String placement;

    public AdPreloader(Activity activity, boolean adLoadAllowed, String placement) {
        this.activity = activity;
        this.adLoadAllowed = adLoadAllowed;
        this.placement = placement;
    }

    @Override // com.ixvonix.lib.AdPreloadCallbacks
    public final void preLoad(AdTypeInfo adTypeInfo, AdLoadListener adLoadListener) {
        PaintingApplication paintingApplication;
        // Logged before the null check, so a missing adTypeInfo prints null for both parts.
        i0.o("p4", "preLoadAd startLoading " + (adTypeInfo != null ? adTypeInfo.adId : null) + " " + (adTypeInfo != null ? adTypeInfo.adType : null));
        if (adTypeInfo == null) {
            adLoadListener.onLoadFailed("No ad wrapper");
            return;
        }
        // Only ordinals 1, 2, 3 and 5 do any work; any other ordinal returns without calling
        // adLoadListener.
        int ordinal = adTypeInfo.adType.ordinal();
        String str = adTypeInfo.adId;
        if (ordinal == 1) {
            Application application = this.activity.getApplication();
            // Without a PaintingApplication, or when its adRewardListener is null, the method
            // returns and adLoadListener gets no callback.
            if (application instanceof PaintingApplication) {
                paintingApplication = (PaintingApplication) application;
            } else {
                paintingApplication = null;
            }
            if (paintingApplication != null) {
                Intrinsics.checkNotNullParameter(str, "adId");
                AdRewardListener adRewardListener = paintingApplication.adRewardListener;
                if (adRewardListener != null) {
                    adRewardListener.load(adLoadListener, str);
                    return;
                }
                return;
            }
            return;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 5) {
                    new Bundle();
                    AdRequest build = new AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(build, "Builder()\n//            …                 .build()");
                    AdControllerImpl adController = AdController.INSTANCE;
                    Activity activity = this.activity;
                    String adUnitId = adTypeInfo.adId;
                    // Fails early only when ads are disabled and adLoadAllowed is false; with ads
                    // disabled but adLoadAllowed true, the rewarded load still starts.
                    if (!AdConfig.isAdEnabled() && !this.adLoadAllowed) {
                        adLoadListener.onLoadFailed("No need to load ad " + adUnitId);
                    } else {
                        RewardedAd.load(activity, adUnitId, build, new RewardedLoadCallback(adController, adUnitId, adLoadListener, activity, 0));
                        // The debug toast follows a started load and appears only when
                        // CrashReporter.isDebug is set.
                        if (CrashReporter.isDebug) {
                            AdDebugToasts.logLoading("rv " + adUnitId);
                        }
                    }
                    return;
                }
                return;
            }
            new Bundle();
            AdRequest build2 = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build2, "Builder()\n//            …                 .build()");
            AdControllerImpl adController = AdController.INSTANCE;
            // Interstitials load with the application context from AppContextProvider, not with
            // this.activity.
            Context context = AppContextProvider.getContext();
            // An empty unit id is only logged, and adLoadListener gets no callback.
            if (!TextUtils.isEmpty(str)) {
                // The controller hears onAdsDisabled before the failure is reported; adLoadAllowed
                // plays no part on this path.
                if (!AdConfig.isAdEnabled()) {
                    adController.onAdsDisabled();
                    adLoadListener.onLoadFailed("Ad Not Enabled");
                } else if (!TextUtils.isEmpty(str)) {
                    // Reuse an interstitial that is already cached for this unit.
                    InterstitialAd interstitialAd = adController.interstitialAds.get(str);
                    if (interstitialAd != null) {
                        adLoadListener.onAdLoaded(interstitialAd);
                    } else {
                        // Cache miss: a new load starts with a fresh AdRequest, and the listener
                        // is handed to InterstitialLoadCallback together with the controller and
                        // unit id.
                        InterstitialAd.load(context.getApplicationContext(), str, build2, new InterstitialLoadCallback(adController, str, adLoadListener));
                    }
                } else {
                    adLoadListener.onLoadFailed("context or admob_ad_unit_id is null");
                }
            } else {
                StringFormatter.logConcat("preLoadInterstitialAd: ", str, "MADAdController");
            }
            return;
        }
        // Ordinal 2 is left wholly to the shared controller, with false as its last argument;
        // adLoadListener is not passed on.
        AdController.INSTANCE.preloadAd(AppContextProvider.getContext(), str, false);
    }

    @Override // com.ixvonix.lib.AdPreloadCallbacks
    public final void onSuccess(Object obj, AdTypeInfo adTypeInfo) {
        // The loaded object is not used; only adTypeInfo and the placement shape the log and the
        // event.
        i0.o("p4", "preLoadAd onSuccess " + (adTypeInfo != null ? adTypeInfo.adId : null) + " " + (adTypeInfo != null ? adTypeInfo.adType : null));
        String eventName = AdLogTags.toEventName(this.placement);
        if (eventName != null) {
            // The event name is built from "Inter", the placement's event name and "_Request", and
            // is logged with result success and adType admob.
            StringFormatter.logEventWithParams("result", "success", "adType", "admob", StringFormatter.concat("Inter", eventName, "_Request"));
        }
    }

    @Override // com.ixvonix.lib.AdPreloadCallbacks
    public final void onFail() {
        i0.o("p4", "preLoadAd onFail no ad loaded");
        String eventName = AdLogTags.toEventName(this.placement);
        if (eventName != null) {
            // Same event name as onSuccess, logged with result fail.
            StringFormatter.logEventWithParams("result", "fail", "adType", "admob", StringFormatter.concat("Inter", eventName, "_Request"));
        }
    }
}
