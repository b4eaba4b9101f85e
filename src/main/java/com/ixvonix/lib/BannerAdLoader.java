/*
 * Loads one ad candidate at a time into a banner slot held by a BannerAdController, then shows
 * what arrives. loadAd drops a candidate ranked after the ad already loaded, then takes any
 * matching entry out of the static adCache. Otherwise it starts a load in the SDK chosen by the
 * candidate's AdType. onLoaded turns the delivered ad, or one held by the shared Adx manager, into
 * a shown view and records the candidate as loadedAdInfo, which later loadAd and onFail calls
 * read. BannerLogger.isLaunchMode changes several of these rules.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.InMobiBanner;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.ad.ExitBannerAdView;
import com.norsalix.art.ad.PaintingTaskBannerAdView;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.smaato.sdk.banner.widget.BannerView;

import im.amomo.loading.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import net.pubnative.lite.sdk.views.HyBidAdView;

public final class BannerAdLoader implements AdPreloadCallbacks {
   public final BannerAdController bannerView;
   /**
    * Raw list of candidates, ordered by rank. Only positions are compared, and an earlier entry
    * outranks a later one.
    */
   public final List adCandidates;
   public final Context context;

   /**
    * Keeps the given list object itself rather than a copy, so later changes to that list change
    * the ranking seen by loadAd.
    */
   public BannerAdLoader(BannerAdController bannerAdController, ArrayList adTypeInfoList, Context context) {
      this.bannerView = bannerAdController;
      this.adCandidates = adTypeInfoList;
      this.context = context;
   }

   @Override
   public final void loadAd(AdTypeInfo adTypeInfo, AdLoadListener adLoadListener) {
      AdResultListener listener = adLoadListener;
      if (adTypeInfo != null && !StringsKt.isBlank(adTypeInfo.adId)) {
         boolean launchMode = BannerLogger.isLaunchMode;
         if (launchMode) {
            BannerAdController controller = this.bannerView;
            // In launch mode, PaintingTaskBannerAdView controllers skip the ranking check. For any
            // other controller, a candidate is refused when its position is greater than the
            // loaded one's. For example, with the loaded ad at index 1, a candidate at 3 is
            // refused and one at 0 goes ahead. A candidate missing from the list has index -1 and
            // is never refused here.
            if (!(controller instanceof PaintingTaskBannerAdView) && controller.loadedAdInfo != null
                  && this.adCandidates.indexOf(adTypeInfo) > ListUtils.indexOf(this.adCandidates, this.bannerView.loadedAdInfo)) {
               adLoadListener.onFailed("Skip load ad due to higher price ad had been loaded.");
               return;
            }

            // Only native ads are refreshed
            if (this.bannerView.isRefreshing) {
               AdType adType = adTypeInfo.adType;
               if (adType != AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                  i0.o("BannerAdView", "loadBannerAd skip to refresh " + adType);
                  adLoadListener.onFailed("It is not admob native ad, it needless to refresh.");
                  return;
               }
            }

            // remove rather than get, so each cached ad is handed out at most once. A second
            // loadAd for the same adId goes on to a fresh load.
            Object cachedAd = BannerAdController.adCache.remove(adTypeInfo.adId);
            if (cachedAd != null) {
               i0.o("BannerAdView", "loadBannerAd hit cache adId=" + adTypeInfo.adId + " adType=" + adTypeInfo.adType);
               // The static task is stored before the listener hears of the load, so it is already
               // in place while the listener runs.
               BannerAdController.cachedAdTask = new CachedAdShowTask(2, adTypeInfo, this.bannerView, this.context);
               adLoadListener.onAdLoaded(cachedAd);
               return;
            }
         } else {
            // Outside launch mode, the ranking check applies to every controller type, and there
            // is no refresh filter.
            if (this.bannerView.loadedAdInfo != null && this.adCandidates.indexOf(adTypeInfo) > ListUtils.indexOf(this.adCandidates, this.bannerView.loadedAdInfo)) {
               adLoadListener.onFailed("Skip load ad due to higher price ad had been loaded.");
               return;
            }

            Object cachedAd = BannerAdController.adCache.remove(adTypeInfo.adId);
            // Logged on every call, including when nothing was cached and the value is null.
            i0.o("BannerAdView", "startLoading: cachedAd = " + cachedAd);
            if (cachedAd != null) {
               adLoadListener.onAdLoaded(cachedAd);
               return;
            }
         }

         String adId = adTypeInfo.adId;
         AdType adType = adTypeInfo.adType;
         // Only launch mode wraps the listener, so only results from the SDK loads below pass
         // through WrappedAdListener. The early failures above go straight to the caller's
         // listener.
         if (launchMode) {
            BannerAdController controller = this.bannerView;
            Context context = this.context;
            this.adCandidates.size();
            listener = new WrappedAdListener(adLoadListener, adType, controller, context, 1);
         }

         // Launch mode needs both the controller's own setting and the static canUseNativeCache.
         // onLoaded sets the static to false once a native ad arrives, so one flag can veto the
         // other. Outside launch mode, only the controller's setting counts.
         boolean useCache = false;
         if (adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
            if (launchMode) {
               if (this.bannerView.getNativeAdUseCache() && BannerAdController.canUseNativeCache) {
                  useCache = true;
               }
            } else {
               useCache = this.bannerView.getNativeAdUseCache();
            }

            AdLoaders.loadNativeAd(this.context, adTypeInfo, useCache, listener);
         } else if (adType == AdType.AD_TYPE_ADX) {
            AdxAdManager manager = AdController.manager;
            Context context = this.context;
            AdSize[] sizes = {AdSize.SMART_BANNER};
            // When ads are disabled, the manager is told as well as the listener, and no view is
            // created.
            if (!AdConfig.isAdEnabled()) {
               manager.onAdsDisabled();
               listener.onFailed("Ad Not Enabled");
            } else if (TextUtils.isEmpty(adId)) {
               listener.onFailed("AdUnitId is null, adUnitId: " + adId);
            } else {
               AdLoadState state;
               // Mark the unit as loading unless a load is already known
               synchronized (AdxAdManager.LOCK) {
                  // Reading and inserting under one lock means that, of two calls for the same
                  // unit, only the one that found no state creates a view.
                  state = manager.loadStates.get(adId);
                  if (state == null) {
                     manager.loadStates.put(adId, AdLoadState.LOADING);
                  }
               }

               if (state != null) {
                  // An existing state with ordinal 1 reports the view stored in adxViews right
                  // away. Any other existing state returns without calling the listener.
                  if (state.ordinal() == 1) {
                     listener.onAdLoaded(manager.adxViews.get(adId));
                  }
               } else {
                  // Built on the application context, not on this.context.
                  AdManagerAdView view = new AdManagerAdView(context.getApplicationContext());
                  // The view is registered in loadingViews before its listeners are attached and
                  // before loadAd starts the request.
                  manager.loadingViews.put(adId, view);
                  view.setAdSizes(sizes);
                  view.setAdUnitId(adId);
                  view.setAdListener(new AdxBannerListener(manager, listener, adId, view));
                  AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                  // The paid-event listener is attached before loadAd, so it is in place while the
                  // request runs.
                  view.setOnPaidEventListener(new AdxPaidEventListener(1, adId, view));
                  view.loadAd(request);
               }
            }
         } else if (adType == AdType.AD_TYPE_ADMOB_BANNER_AD) {
            AdLoaders.loadBannerAd(this.context, adTypeInfo, listener);
         } else if (adType == AdType.AD_TYPE_INMOBI_BANNER_AD) {
            // Without an Activity context no InMobi load starts and the listener is told it failed.
            // A non-numeric adId makes Long.parseLong throw NumberFormatException.
            if (this.context instanceof Activity) {
               InMobiBanner banner = new InMobiBanner(this.context, Long.parseLong(adId));
               banner.setListener(new InMobiBannerListener(listener));
               // The size is 320 by 50 dp, converted to pixels and rounded to whole pixels for the
               // layout params.
               int width = MathKt.roundToInt(DimensionUtils.dpToPx(320.0F));
               int height = MathKt.roundToInt(DimensionUtils.dpToPx(50.0F));
               banner.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
               banner.load(this.context);
            } else {
               listener.onFailed("InMobi banner needs an Activity context");
            }
         } else if (adType == AdType.AD_TYPE_SMAATO_BANNER_AD) {
            Context context = this.context;
            SmaatoAdSize adSize = SmaatoAdSize.XX_LARGE_320x50;
            // All three values are checked before any view is created.
            ParamChecks.checkParameterNotNull(context, "context");
            ParamChecks.checkParameterNotNull(adId, "adId");
            ParamChecks.checkParameterNotNull(adSize, "adSize");
            BannerView view = new BannerView(context);
            view.setEventListener(new SmaatoBannerListener(listener, adId));
            // Replace any earlier banner for the same unit
            ConcurrentHashMap bannerViews = SmaatoBanners.bannerViews;
            BannerView oldView = (BannerView) bannerViews.get(adId);
            if (oldView != null) {
               // The old view is destroyed before it is replaced, so the map holds one live banner
               // per ad unit.
               oldView.destroy();
            }

            bannerViews.put(adId, view);
            // The SDK size comes from the fixed 320x50 entry chosen above.
            view.loadAd(adId, adSize.sdkSize);
            if (CrashReporter.isDebug) {
               AdDebugToasts.logLoading("sm ba ".concat(adId));
            }
         } else if (adType != AdType.AD_TYPE_MAX_BANNER_AD && adType != AdType.AD_TYPE_MAX_MERC_AD) {
            if (adType == AdType.AD_TYPE_PUBMATIC_BANNER_AD) {
               // The size is fixed at 320x50 by the SDK constant. The -1 argument is passed as it
               // stands.
               POBBannerView bannerView = new POBBannerView(this.context, "YOUR_PUBMATIC_PUB_ID", -1, adId, POBAdSize.BANNER_SIZE_320x50);
               // The banner is centred on a transparent background.
               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
               params.gravity = Gravity.CENTER;
               bannerView.setLayoutParams(params);
               bannerView.setBackgroundColor(Color.TRANSPARENT);
               bannerView.setListener(new PubMaticBannerListener(listener, adId));
               bannerView.loadAd();
               if (CrashReporter.isDebug) {
                  AdDebugToasts.logLoading("pub ba " + adId);
               }
            } else if (adType == AdType.AD_TYPE_HYBID_BANNER_AD) {
               // The holder receives the view before load is called, so the listener can reach the
               // view through it.
               StateFlowHolder holder = new StateFlowHolder();
               HyBidBannerListener hybidListener = new HyBidBannerListener(listener, holder);
               Context context = this.context;
               int width = MathKt.roundToInt(DimensionUtils.dpToPx(320.0F));
               // Width is a fixed 320 dp, while height comes from the dimension resource and is
               // rounded to whole pixels.
               int height = MathKt.roundToInt(this.context.getResources().getDimension(DimenIds.banner_height));
               String hybidAdId = adTypeInfo.adId;
               ParamChecks.checkParameterNotNull(context, "context");
               ParamChecks.checkParameterNotNull(hybidAdId, "adId");
               HyBidAdView hybidView = new HyBidAdView(context);
               hybidView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
               holder.state.setValue(hybidView);
               hybidView.load(hybidAdId, hybidListener);
            }
         } else {
            AdLoaders.loadMaxBannerAd(this.context, adTypeInfo, this.bannerView, listener);
         }

         // Every type branch ends here. A type that matched no branch returns without the listener
         // being called.
         return;
      }

      adLoadListener.onFailed("No ad wrapper");
   }

   @Override
   public final void onLoaded(Object ad, AdTypeInfo adTypeInfo) {
      AdManagerAdView adxView = null;
      MaxAdView maxView = null;
      Object cached = null;
      i0.o("BannerAdView", "loadBannerAd load successful adId=" + (adTypeInfo != null ? adTypeInfo.adId : null) + " adType="
            + String.valueOf(adTypeInfo != null ? adTypeInfo.adType : null));
      if (adTypeInfo == null) {
         return;
      }

      String adId = adTypeInfo.adId;
      AdType adType = adTypeInfo.adType;
      if (!TextUtils.isEmpty(adId)) {
         if (adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
            // When the manager holds a native ad for this unit, that ad is used instead of the
            // delivered one. It is removed and its load state is cleared under the lock, so the
            // next loadAd for the unit starts a fresh request.
            AdxAdManager manager = AdController.manager;
            // Prefer a native ad already held by the manager
            if (AdConfig.isAdEnabled() && !TextUtils.isEmpty(adId)) {
               ConcurrentHashMap nativeAds = manager.nativeAds;
               if (nativeAds != null && nativeAds.containsKey(adId) && manager.nativeAds.get(adId) != null) {
                  synchronized (AdxAdManager.LOCK) {
                     manager.loadStates.remove(adId);
                  }

                  cached = manager.nativeAds.remove(adId);
               }
            }

            if (cached != null) {
               ad = cached;
            }

            if (ad instanceof NativeAd) {
               NativeAd nativeAd = (NativeAd) ad;
               i0.o("BannerAdView", "Admob Native Ad Info: " + nativeAd.getHeadline());
               // With an empty headline, no view is shown and the spinner is hidden. currentAd,
               // canUseNativeCache and loadedAdInfo are still updated below as if it had been
               // shown.
               if (TextUtils.isEmpty(nativeAd.getHeadline())) {
                  LoadingIndicatorView loadingView = this.bannerView.loadingView;
                  if (loadingView != null) {
                     loadingView.setVisibility(View.GONE);
                  }
               } else {
                  NativeAdStyle style = adTypeInfo.nativeAdStyle;
                  NativeAdView v = this.bannerView.createNativeAdView(nativeAd, style);
                  // Style modes 2 and 3 show the ad through the interval variant with the value
                  // 60.
                  if (style != null && (style.getMode() == 2 || style.getMode() == 3)) {
                     BannerAdController.showAdViewWithInterval(this.bannerView, v, adId, adType, 60);
                  } else {
                     BannerAdController.showAdView(this.bannerView, v, adId, adType);
                  }

                  // The impression call with code 4 runs only when a native view was built and
                  // shown.
                  AdImpressions.record(this.context, 4);
               }

               this.bannerView.currentAd = ad;
               // Cleared after any native ad, so later launch-mode loads in this process do not
               // use the native cache until something sets the flag again.
               BannerAdController.canUseNativeCache = false;
            }
         } else if (adType == AdType.AD_TYPE_ADX) {
            AdxAdManager manager = AdController.manager;
            if (AdConfig.isAdEnabled() && !TextUtils.isEmpty(adId)) {
               ConcurrentHashMap adxViews = manager.adxViews;
               // Same pattern as the native branch: a view held by the manager wins, and taking it
               // clears its load state.
               if (adxViews != null && adxViews.containsKey(adId) && manager.adxViews.get(adId) != null) {
                  synchronized (AdxAdManager.LOCK) {
                     manager.loadStates.remove(adId);
                  }

                  adxView = manager.adxViews.remove(adId);
                  cached = adxView;
               }
            }

            // The ad delivered is shown when the manager holds none for the unit.
            if (adxView == null && ad instanceof AdManagerAdView) {
               adxView = (AdManagerAdView) ad;
            }
            BannerAdController.showAdView(this.bannerView, adxView, adId, adType);
         } else if (adType == AdType.AD_TYPE_ADMOB_BANNER_AD) {
            // For each of these types, an ad that is not a View shows nothing, but loadedAdInfo is
            // still set below.
            if (ad instanceof View) {
               BannerAdController.showAdView(this.bannerView, (View) ad, adId, adType);
            }
         } else if (adType == AdType.AD_TYPE_SMAATO_BANNER_AD) {
            if (ad instanceof View) {
               BannerAdController.showAdView(this.bannerView, (View) ad, adId, adType);
            }
         } else if (adType != AdType.AD_TYPE_MAX_BANNER_AD && adType != AdType.AD_TYPE_MAX_MERC_AD) {
            if (adType == AdType.AD_TYPE_INMOBI_BANNER_AD) {
               if (ad instanceof View) {
                  BannerAdController.showAdView(this.bannerView, (View) ad, adId, adType);
               }
            } else if (adType == AdType.AD_TYPE_PUBMATIC_BANNER_AD) {
               if (ad instanceof View) {
                  BannerAdController.showAdView(this.bannerView, (View) ad, adId, adType);
               }
            } else if (adType == AdType.AD_TYPE_HYBID_BANNER_AD && ad instanceof View) {
               BannerAdController.showAdView(this.bannerView, (View) ad, adId, adType);
            }
         } else if (ad instanceof View) {
            // cached is always null on entry to this branch, because only the native and Adx
            // branches set it. So auto-refresh starts exactly when the ad is a MaxAdView.
            if (ad instanceof MaxAdView) {
               maxView = (MaxAdView) ad;
               cached = maxView;
            }

            if (cached != null) {
               maxView.startAutoRefresh();
            }

            i0.o("BannerAdView", "Max Banner Ad startAutoRefresh");
            BannerAdController.showAdView(this.bannerView, (View) ad, adId, adType);
         }

         BannerAdController controller = this.bannerView;
         // isFirstShow is cleared on first use, so the first-show event is reported once per
         // controller.
         if (controller instanceof PaintingTaskBannerAdView && controller.isFirstShow) {
            controller.isFirstShow = false;
            AppHelper.reportEvent("TaskFinishedActivity_BannerFirstShow");
         }

         // This event is reported on every successful load into an ExitBannerAdView, not only the
         // first one.
         if (this.bannerView instanceof ExitBannerAdView) {
            AppHelper.reportEvent("PaintingTask_NativeWindow_onDisplay");
         }

         // Set even when nothing was shown. It feeds the ranking checks in loadAd and stops onFail
         // from acting.
         this.bannerView.loadedAdInfo = adTypeInfo;
      }
   }

   @Override
   public final void onFail() {
      i0.o("BannerAdView", "loadBannerAd load failed:no ad loaded");
      BannerAdController controller = this.bannerView;
      if (controller.loadedAdInfo == null) {
         if (controller instanceof PaintingTaskBannerAdView) {
            if (!BannerLogger.isLaunchMode) {
               // Retry with exponential backoff
               double retryCount = controller.retryCount += 1.0;
               long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, retryCount));
               // The return below skips hiding the spinner, so a PaintingTaskBannerAdView keeps
               // its spinner visible while retries are pending.
               controller.postDelayed(new TaskRunnable(0, controller, this.context), delay);
               return;
            }
         }

         // In launch mode, the spinner is left as it is.
         if (!BannerLogger.isLaunchMode) {
            LoadingIndicatorView loadingView = controller.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(View.GONE);
            }
         }
      }
   }
}
