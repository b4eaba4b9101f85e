/*
 * Drives AdPreloader against in-process ad, billing and analytics classes under Robolectric. It
 * checks which AdLoadListener callbacks each ad type produces, what lands in the shared
 * AdController.INSTANCE caches, and how a paid subscription changes loading. Each case builds
 * placements through preLoad, which idles the main looper so posted callbacks have run before any
 * assertion. setUp first clears the static failing-unit, purchase and controller state, because
 * those collections outlive a single test.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Listener that records each load and show callback as a short string in heard, in arrival
     * order, and keeps the last loaded ad; reward and open/close callbacks record nothing.
     */
    private static class Placement extends SuspendHelper implements AdLoadListener {
        final List<String> heard = new ArrayList<>();
        Object ad;

        public void onAdLoaded(Object ad) {
            this.ad = ad;
            this.heard.add("loaded");
        }

        public void onFailed(String message) { this.heard.add("failed " + message); }
        public void onShown() { this.heard.add("shown"); }
        public void onImpression() { this.heard.add("impression"); }
        public void onClicked() { this.heard.add("clicked"); }
        public void onDismissed() { this.heard.add("dismissed"); }
        public void onFailedToShow(String message) { this.heard.add("not shown " + message); }
        public void onRewarded(int amount, String type) { }
        public void onAdOpened() { }
        public void onAdClosed() { }
    }

    @Before
    public void setUp() {
        MobileAds.failingUnits.clear();
        BillingClient.ownedPurchases.clear();
        AdController.INSTANCE.onAdsDisabled();
        AdController.INSTANCE.maxInterstitials.clear();
    }

    /**
     * Simulates a subscription by recording an owned subscription purchase in the billing stub and
     * setting prefIsSubscribed; setUp clears the purchases but not the preference.
     */
    private static void payForAds() {
        BillingClient.ownedPurchases.add(new Purchase("4.99usd_week", BillingClient.ProductType.SUBS));
        AppHelper.putBooleanPref("prefIsSubscribed", true);
    }

    private Placement preLoad(boolean allowed, String unit, AdType type) {
        Placement placement = new Placement();
        // A null unit produces a null AdTypeInfo, which the preloader answers with onFailed
        // carrying No ad wrapper.
        new AdPreloader(this.activity, allowed, "continue").preLoad(unit == null ? null : new AdTypeInfo(unit, type), placement);
        shadowOf(Looper.getMainLooper()).idle();
        return placement;
    }

    @Test
    public void anAdMobInterstitialIsLoadedCachedShownAndReported() {
        ShadowLog.clear();
        Placement placement = preLoad(false, "ins", AdType.AD_TYPE_ADMOB_INS_AD);
        InterstitialAd ad = (InterstitialAd) placement.ad;
        assertSame(ad, AdController.INSTANCE.interstitialAds.get("ins"));
        // A second preload of the same unit hands back the cached instance instead of a new ad.
        assertSame(ad, preLoad(false, "ins", AdType.AD_TYPE_ADMOB_INS_AD).ad);
        ad.show(this.activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Show callbacks reach the first placement's listener after its loaded entry, in the order
        // shown, impression, dismissed.
        assertEquals(List.of("loaded", "shown", "impression", "dismissed"), placement.heard);

        MobileAds.failingUnits.add("empty");
        // Units listed in failingUnits fail to load, and the failure text carries the load error's
        // message.
        assertTrue(preLoad(false, "empty", AdType.AD_TYPE_ADMOB_INS_AD).heard.get(0).contains("No fill."));
        assertEquals(List.of("failed No ad wrapper"), preLoad(false, null, null).heard);
        payForAds();
        // With the subscription active and allowed set to true, the interstitial is refused with
        // Ad Not Enabled and nothing is cached.
        assertEquals(List.of("failed Ad Not Enabled"), preLoad(true, "ins", AdType.AD_TYPE_ADMOB_INS_AD).heard);
        assertTrue(AdController.INSTANCE.interstitialAds.isEmpty());

        new AdPreloader(this.activity, false, "continue").onSuccess(null, null);
        new AdPreloader(this.activity, false, "continue").onFail();
        new AdPreloader(this.activity, false, null).onFail();
        // Three calls are made but only two events are expected, so the preloader built with a
        // null name logs no InterContinue_Request event; result=success or result=fail decides
        // each entry.
        assertEquals(List.of("success", "fail"), ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("logEvent InterContinue_Request ")).map(log -> log.msg.contains("result=success") ? "success" : "fail").toList());
    }

    @Test
    public void rewardedAdsLoadThroughAdMobOrTheApplicationAndAreRefusedOnlyWhenNotAllowed() {
        assertTrue(preLoad(false, "rv", AdType.AD_TYPE_ADMOB_REWARD_AD).ad instanceof RewardedAd);
        assertTrue(preLoad(false, "maxrv", AdType.AD_TYPE_MAX_REWARD_AD).ad instanceof MaxRewardedAd);
        payForAds();
        // For rewarded ads a subscriber is refused only when allowed is false; with allowed true a
        // RewardedAd still loads.
        assertEquals(List.of("failed No need to load ad rv"), preLoad(false, "rv", AdType.AD_TYPE_ADMOB_REWARD_AD).heard);
        assertTrue(preLoad(true, "rv", AdType.AD_TYPE_ADMOB_REWARD_AD).ad instanceof RewardedAd);
    }

    @Test
    public void theControllersMaxInterstitialLoadsAfterTheAmazonBid() {
        // A MAX interstitial sends nothing to the placement; the ready ad is found only in the
        // controller's maxInterstitials map, with the amazon_ad_error key set in its local extras.
        assertTrue(preLoad(false, "maxins", AdType.AD_TYPE_MAX_INS_AD).heard.isEmpty());
        MaxInterstitialAd ad = AdController.INSTANCE.maxInterstitials.get("maxins");
        assertTrue(ad.isReady());
        assertTrue(ad.localExtraParameters.containsKey("amazon_ad_error"));
        // A banner type passed to the preloader likewise produces no callback.
        assertTrue(preLoad(false, "banner", AdType.AD_TYPE_ADMOB_BANNER_AD).heard.isEmpty());
    }

    @Test
    public void bothCallbackTypesReachTheirListeners() {
        Placement placement = new Placement();
        // A null PlacementConfig is accepted; the click and the show failure go straight to the
        // listener, the failure with the AdError message appended.
        FullScreenAdCallbackAdapter slot = new FullScreenAdCallbackAdapter((PlacementConfig) null, placement);
        slot.onAdClicked();
        slot.onAdFailedToShowFullScreenContent(new AdError(1, "busy"));
        new InterstitialLoadCallback(AdController.INSTANCE, "x", placement).onAdFailedToLoad(new LoadAdError(3, "No fill."));
        // The load failure text is the LoadAdError's string form, { Code: 3 Message: No fill. }.
        assertEquals(List.of("clicked", "not shown busy", "failed { Code: 3 Message: No fill. }"), placement.heard);

        List<String> mediation = new ArrayList<>();
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        // In the mediated form only open and close are forwarded, each with the adapter as source;
        // the click in between adds nothing.
        FullScreenAdCallbackAdapter mediated = new FullScreenAdCallbackAdapter(adapter, new MediationInterstitialListener() {
            public void onAdOpened(AbstractAdViewAdapter source) {
                mediation.add(source == adapter ? "opened" : "?");
            }

            public void onAdClosed(AbstractAdViewAdapter source) {
                mediation.add(source == adapter ? "closed" : "?");
            }
        });
        mediated.onAdShowedFullScreenContent();
        mediated.onAdClicked();
        mediated.onAdDismissedFullScreenContent();
        assertEquals(List.of("opened", "closed"), mediation);
    }
}
