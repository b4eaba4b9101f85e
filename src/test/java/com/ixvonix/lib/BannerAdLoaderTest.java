/*
 * Exercises BannerAdLoader and the BannerAdController waterfall with stub network SDKs. It checks
 * which candidate is shown, which loads are refused, and how the shared adCache and launch mode
 * hand out ads. It also checks how each ad kind is displayed and the retry schedule of a failing
 * banner. Banner supplies candidates from a test-built list, and Heard captures the last loaded ad
 * or failure. Many fields touched here are static, so setUp resets them. Timed behaviour is driven
 * by advancing the main looper's clock with idle.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsalix.art.ad.PaintingTaskBannerAdView;

import net.pubnative.lite.sdk.views.HyBidAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Controller whose candidates are exactly the units added with with, in order; earlier entries
     * rank higher in the waterfall, as the refusal in the first test shows.
     */
    private static class Banner extends BannerAdController {
        final List<AdTypeInfo> units = new ArrayList<>();

        Banner(Context context) {
            super(context, null);
        }

        Banner with(String adId, AdType type) {
            this.units.add(new AdTypeInfo(adId, type));
            return this;
        }

        @Override
        protected ArrayList<AdTypeInfo> createAdCandidates() {
            return new ArrayList<>(this.units);
        }
    }

    /**
     * Keeps only the latest ad and the latest failure message.
     */
    private static class Heard implements AdLoadListener {
        Object ad;
        String failure;

        @Override
        public void onAdLoaded(Object ad) {
            this.ad = ad;
        }

        @Override
        public void onFailed(String message) {
            this.failure = message;
        }
    }

    @Before
    public void setUp() {
        MobileAds.failingUnits.clear();
        BannerAdController.adCache.clear();
        AdController.INSTANCE.onAdsDisabled();
        BannerAdController.canUseNativeCache = true;
        BillingClient.ownedPurchases.clear();
        BannerLogger.isLaunchMode = false;
    }

    /**
     * Advances the main looper's clock by millis, running everything posted with a delay up to
     * that point, so retry and refresh timers run without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds a fresh loader over the banner's current candidates, bypassing loadBannerAd.
     */
    private static BannerAdLoader loader(BannerAdController banner, Context context) {
        return new BannerAdLoader(banner, banner.getAdCandidates(), context);
    }

    /**
     * Loads a single candidate by index and idles 10 ms so its callback has arrived before the
     * result is read.
     */
    private static Heard load(BannerAdLoader loader, int index) {
        Heard heard = new Heard();
        loader.loadAd(loader.bannerView.getAdCandidates().get(index), heard);
        idle(10);
        return heard;
    }

    @Test
    public void theWaterfallShowsTheFirstUnitThatFillsAndRanksLowerOnesOut() {
        MobileAds.failingUnits.add("native");
        Banner banner = new Banner(this.context).with("native", AdType.AD_TYPE_ADMOB_NATIVE_AD).with("banner", AdType.AD_TYPE_ADMOB_BANNER_AD)
                .with("max", AdType.AD_TYPE_MAX_BANNER_AD);
        // With native failing, the waterfall falls through to the second candidate, shows its
        // AdView and hides the loading view.
        banner.loadBannerAd(this.context, false);
        idle(10);
        assertEquals("banner", banner.loadedAdInfo.adId);
        assertTrue(banner.shownView instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.GONE, banner.loadingView.getVisibility());

        BannerAdLoader loader = loader(banner, this.context);
        // After banner at index 1 has loaded, the lower max candidate at index 2 is refused, while
        // the higher native at index 0 still loads once it stops failing.
        assertEquals("Skip load ad due to higher price ad had been loaded.", load(loader, 2).failure);
        MobileAds.failingUnits.clear();
        assertTrue(load(loader, 0).ad instanceof com.google.android.gms.ads.nativead.NativeAd);
        Heard none = new Heard();
        loader.loadAd(null, none);
        assertEquals("No ad wrapper", none.failure);
    }

    @Test
    public void aCachedAdIsHandedOutOnceAndLaunchModeRefreshesOnlyTheNative() {
        Banner banner = new Banner(this.context).with("max", AdType.AD_TYPE_MAX_BANNER_AD).with("native", AdType.AD_TYPE_ADMOB_NATIVE_AD);
        BannerAdLoader loader = loader(banner, this.context);
        // Any object stored in adCache under a unit id is returned as that unit's ad without a
        // network load.
        Object cached = new Object();
        BannerAdController.adCache.put("max", cached);
        assertSame(cached, load(loader, 0).ad);
        // The cache entry is used up: the next load of the same unit builds a new MaxAdView.
        assertTrue(load(loader, 0).ad instanceof MaxAdView);

        BannerLogger.isLaunchMode = true;
        BannerAdController.adCache.put("max", cached);
        assertSame(cached, load(loader, 0).ad);
        // In launch mode a cache hit also leaves a CachedAdShowTask in the static cachedAdTask.
        assertTrue(BannerAdController.cachedAdTask instanceof CachedAdShowTask);
        banner.isRefreshing = true;
        // While refreshing, only the AdMob native candidate is reloaded; others are refused with
        // this message.
        assertEquals("It is not admob native ad, it needless to refresh.", load(loader, 0).failure);
        assertTrue(load(loader, 1).ad instanceof com.google.android.gms.ads.nativead.NativeAd);
    }

    @Test
    public void onLoadedShowsEachKindAndCountsTheFirstShowOnce() {
        PaintingTaskBannerAdView banner = new PaintingTaskBannerAdView(this.context, null);
        BannerAdLoader loader = new BannerAdLoader(banner, banner.getAdCandidates(), this.context);
        MaxAdView max = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this.context);
        ShadowLog.clear();
        // Showing a MaxAdView installs it as shownView and turns on its auto-refresh.
        loader.onLoaded(max, banner.getAdCandidates().get(0));
        assertSame(max, banner.shownView);
        assertTrue(max.autoRefresh);
        loader.onLoaded(new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this.context), banner.getAdCandidates().get(0));
        // Two shows on the same controller log TaskFinishedActivity_BannerFirstShow only once.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("logEvent TaskFinishedActivity_BannerFirstShow ")).count());

        Banner shown = new Banner(this.activity).with("max", AdType.AD_TYPE_MAX_BANNER_AD).with("native", AdType.AD_TYPE_ADMOB_NATIVE_AD);
        // Unlike the first banner, this controller is attached to the activity's window.
        this.activity.setContentView(shown);
        AdTypeInfo nativeInfo = shown.getAdCandidates().get(1);
        nativeInfo.nativeAdStyle = () -> 2;
        loader(shown, this.context).onLoaded(new com.google.android.gms.ads.nativead.NativeAd("Headline"), nativeInfo);
        assertTrue(shown.shownView instanceof NativeAdView);
        // Showing a native ad switches off the static canUseNativeCache.
        assertFalse(BannerAdController.canUseNativeCache);
        idle(60_100);
        // After 60,100 ms of looper time the native view has been replaced by the max candidate's
        // MaxAdView.
        assertTrue(shown.shownView instanceof MaxAdView);
    }

    @Test
    public void theAdxAndHyBidBranchesShowWhatIsDelivered() {
        Banner banner = new Banner(this.context).with("hybid", AdType.AD_TYPE_HYBID_BANNER_AD).with("adx", AdType.AD_TYPE_ADX);
        BannerAdLoader loader = loader(banner, this.context);
        AdManagerAdView delivered = new AdManagerAdView(this.context);
        // A delivered ADX AdManagerAdView passed to onLoaded becomes shownView as the same
        // instance.
        loader.onLoaded(delivered, banner.getAdCandidates().get(1));
        assertSame(delivered, banner.shownView);

        // HyBid loads through the loader as a HyBidAdView, and onLoaded then shows that same view.
        Object hybid = load(loader, 0).ad;
        assertTrue(hybid instanceof HyBidAdView);
        loader.onLoaded(hybid, banner.getAdCandidates().get(0));
        assertSame(hybid, banner.shownView);

        Heard adx = load(loader(new Banner(this.context).with("adx2", AdType.AD_TYPE_ADX), this.context), 0);
        assertTrue(adx.ad instanceof AdManagerAdView);
        BillingClient.ownedPurchases.add(new com.android.billingclient.api.Purchase("4.99usd_week", BillingClient.ProductType.SUBS));
        AppHelper.putBooleanPref("prefIsSubscribed", true);
        // Once subscribed, an ADX load fails with Ad Not Enabled; the preference is reset
        // afterwards because setUp clears purchases but not preferences.
        assertEquals("Ad Not Enabled", load(loader(new Banner(this.context).with("adx3", AdType.AD_TYPE_ADX), this.context), 0).failure);
        AppHelper.putBooleanPref("prefIsSubscribed", false);
    }

    @Test
    public void theOtherNetworksLoadTheirViews() {
        Banner banner = new Banner(this.activity).with("1234", AdType.AD_TYPE_INMOBI_BANNER_AD).with("sm", AdType.AD_TYPE_SMAATO_BANNER_AD);
        BannerAdLoader loader = loader(banner, this.activity);
        // InMobi loads with an Activity context, while the same candidate through a loader built
        // on the application context delivers a null ad.
        assertTrue(load(loader, 0).ad instanceof com.inmobi.ads.InMobiBanner);
        assertNull(load(loader(banner, this.context), 0).ad);
        Object first = load(loader, 1).ad;
        // A second Smaato load returns the view now stored for the unit in
        // SmaatoBanners.bannerViews and has destroyed the first view.
        assertSame(load(loader, 1).ad, SmaatoBanners.bannerViews.get("sm"));
        assertTrue(((com.smaato.sdk.banner.widget.BannerView) first).destroyed);
    }

    @Test
    public void aFailedTaskFinishedBannerRetriesAfterTwoFourAndEightSeconds() {
        MobileAds.failingUnits.add("native");
        // The task-finished banner's candidates are narrowed to one failing native unit, so every
        // attempt fails until failingUnits is cleared.
        PaintingTaskBannerAdView banner = new PaintingTaskBannerAdView(this.activity, null) {
            @Override
            protected ArrayList<AdTypeInfo> createAdCandidates() {
                ArrayList<AdTypeInfo> list = new ArrayList<>();
                list.add(new AdTypeInfo("native", AdType.AD_TYPE_ADMOB_NATIVE_AD));
                return list;
            }
        };
        this.activity.setContentView(banner);
        // No loadBannerAd call is made here; 100 ms after attaching, the first attempt has failed
        // and retryCount is 1.
        idle(100);
        assertEquals(1.0, banner.retryCount, 0);
        // Timeline in looper time: still 1 at 1,900 ms, 2 at 2,200 ms (retry 2 s later), 3 at
        // 6,300 ms (4 s after that), and at 14,400 ms the retry 8 s later succeeds without raising
        // the count.
        idle(1_800);
        assertEquals(1.0, banner.retryCount, 0);
        idle(300);
        assertEquals(2.0, banner.retryCount, 0);
        idle(4_100);
        assertEquals(3.0, banner.retryCount, 0);
        MobileAds.failingUnits.clear();
        idle(8_100);
        assertEquals(3.0, banner.retryCount, 0);
        // The successful retry shows the native ad's NativeAdView.
        assertTrue(banner.shownView instanceof NativeAdView);

        Banner other = new Banner(this.context).with("native2", AdType.AD_TYPE_ADMOB_NATIVE_AD);
        MobileAds.failingUnits.add("native2");
        other.loadBannerAd(this.context, false);
        idle(10);
        // A plain controller does not retry: after the same failure retryCount stays 0 and the
        // loading view is hidden.
        assertEquals(0.0, other.retryCount, 0);
        assertEquals(View.GONE, other.loadingView.getVisibility());
    }

    @Test
    public void anAdTypeInfoWithABadTypeIsReportedAndStillBuilt() {
        ShadowLog.clear();
        // An invalid type still yields an AdTypeInfo whose toString names it, while Invalid ad
        // type is reported under the CrashReporter log tag.
        assertEquals("AdType(adId = admob_x, type = AD_TYPE_INVALID)", new AdTypeInfo("admob_x", AdType.AD_TYPE_INVALID).toString());
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").stream().anyMatch(log -> log.msg.contains("Invalid ad type")));
    }
}
