/*
 * Hosts one banner ad slot: loadBannerAd checks that ads are on, registers the banner in
 * bannerAdMap and hands its ranked candidates to AdWaterfall through a BannerAdLoader. showAdView
 * swaps the new view in, hides the spinner and runs a pending cachedAdTask once;
 * showAdViewWithInterval also schedules a reload on this view. destroy cancels that reload,
 * removes the shown view and takes the banner out of bannerAdMap. The static cache, task and map
 * are shared by every banner.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import im.amomo.loading.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/** A banner ad place: its ranked ad units run through BannerAdLoader; the first ad loaded shows. */
public class BannerAdController extends FrameLayout {
    /** Ads loaded ahead, by unit id. */
    public static final ConcurrentHashMap<String, Object> adCache = new ConcurrentHashMap<>();
    /**
     * A one-shot task that the next showAdView of any banner runs and then clears.
     */
    public static Runnable cachedAdTask;
    public static boolean canUseNativeCache = true;
    /**
     * Weak keys, so being listed here does not keep a banner alive; destroy also removes it
     * explicitly.
     */
    public static final WeakHashMap<BannerAdController, Boolean> bannerAdMap = new WeakHashMap<>();

    public AdTypeInfo loadedAdInfo;
    public boolean isRefreshing;
    public LoadingIndicatorView loadingView;
    public Object currentAd;
    public View shownView;
    public boolean isFirstShow = true;
    public double retryCount;
    private ArrayList<AdTypeInfo> adCandidates;
    private Runnable refreshTask;

    public BannerAdController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.loadingView = new LoadingIndicatorView(context);
        // A centred spinner that stays visible until the first ad's view is shown.
        addView(this.loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The ad units this banner tries, best first. */
    protected ArrayList<AdTypeInfo> createAdCandidates() {
        ArrayList<AdTypeInfo> list = new ArrayList<>();
        list.add(new AdTypeInfo("YOUR_BANNER_AD_UNIT_ID", AdType.AD_TYPE_MAX_BANNER_AD));
        list.add(new AdTypeInfo("YOUR_NATIVE_AD_UNIT_ID", AdType.AD_TYPE_ADMOB_NATIVE_AD));
        list.add(new AdTypeInfo("YOUR_ADMOB_BANNER_AD_UNIT_ID", AdType.AD_TYPE_ADMOB_BANNER_AD));
        return list;
    }

    /**
     * The list is built on first use and then kept, so a subclass's createAdCandidates override is
     * called at most once per banner.
     */
    public final ArrayList<AdTypeInfo> getAdCandidates() {
        if (this.adCandidates == null) {
            this.adCandidates = createAdCandidates();
        }
        return this.adCandidates;
    }

    public boolean getNativeAdUseCache() {
        return true;
    }

    /** Loads an ad while ads are on for this user; refresh: the banner shows one already. */
    public void loadBannerAd(Context context, boolean refresh) {
        // With ads off, the banner is hidden and nothing is registered or loaded.
        if (!AdConfig.isAdEnabled()) {
            setVisibility(View.GONE);
            return;
        }
        this.isRefreshing = refresh;
        // Registered before the waterfall starts, so the banner is listed while its ad loads;
        // destroy removes it.
        bannerAdMap.put(this, Boolean.TRUE);
        ArrayList<AdTypeInfo> candidates = getAdCandidates();
        AdWaterfall.run(new BannerAdLoader(this, candidates, context), candidates);
    }

    public NativeAdView createNativeAdView(NativeAd nativeAd, NativeAdStyle style) {
        NativeAdView view = new NativeAdView(getContext());
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        view.addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        view.setHeadlineView(headline);
        view.setNativeAd(nativeAd);
        return view;
    }

    public static void showAdView(BannerAdController controller, View view, String adId, AdType adType) {
        if (view == null) {
            return;
        }
        // Only a different earlier view is removed; showing the same view again leaves it in
        // place.
        if (controller.shownView != null && controller.shownView != view) {
            controller.removeView(controller.shownView);
        }
        // A view still attached to another parent must be detached first, because Android throws
        // when adding a view that already has a parent.
        if (view.getParent() != controller) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            controller.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        controller.shownView = view;
        controller.setVisibility(View.VISIBLE);
        if (controller.loadingView != null) {
            controller.loadingView.setVisibility(View.GONE);
        }
        // Read and cleared before it runs, so the task runs once even if running it leads to
        // another show.
        Runnable task = cachedAdTask;
        cachedAdTask = null;
        if (task != null) {
            task.run();
        }
        if (CrashReporter.isDebug) {
            AdDebugToasts.logShow(adId);
        }
    }

    /** Shows the ad's view, and loads anew after interval seconds. */
    public static void showAdViewWithInterval(BannerAdController controller, View view, String adId, AdType adType, int interval) {
        showAdView(controller, view, adId, adType);
        // Cancels any earlier reload, so at most one is pending per banner.
        if (controller.refreshTask != null) {
            controller.removeCallbacks(controller.refreshTask);
        }
        controller.refreshTask = () -> controller.loadBannerAd(controller.getContext(), true);
        // interval is in seconds: 30 posts the reload 30000 ms later, and that reload passes
        // refresh as true.
        controller.postDelayed(controller.refreshTask, interval * 1000L);
    }

    /**
     * Undoes a show and the registration; a later loadBannerAd can fill the banner again.
     */
    public void destroy() {
        if (this.refreshTask != null) {
            removeCallbacks(this.refreshTask);
            this.refreshTask = null;
        }
        if (this.shownView != null) {
            removeView(this.shownView);
            this.shownView = null;
        }
        this.currentAd = null;
        bannerAdMap.remove(this);
    }
}
