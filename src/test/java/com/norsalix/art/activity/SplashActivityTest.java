/*
 * Exercises the launch screen's start-up: its layout and loading pulse, the countdown to the task
 * list, full screen ads, deep links, local push extras, unpacking of bundled tasks, billing and
 * analytics start-up. setUp resets the static state the splash reads, such as the resource queue,
 * the bonus deep-link fields, remote config switches, the skin name and owned purchases, so each
 * test starts with one queued tasks.zip and the same switches. Time moves only when the main
 * looper is idled: launch records the clock before setup, and idleUntil runs the looper up to a
 * time measured from that moment. Results are read from started intents, preferences, static
 * fields and log lines.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixvonix.lib.AdLogTags;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ConfigHandler;
import com.ixvonix.lib.GlobalState;
import com.ixvonix.lib.HostFragment;
import com.ixvonix.lib.RemoteConfig;
import com.ixvonix.lib.ResCache;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.StoragePaths;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;
import com.singular.sdk.Singular;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private PaintingApplication app;

    @Before
    public void setUp() {
        app = (PaintingApplication) RuntimeEnvironment.getApplication();
        ResCache.items.clear();
        // One bundled archive is queued, which the unpacking test expects to turn into tasks 1001
        // and 1002.
        ResCache.items.add("tasks.zip");
        ResCache.loading = false;
        HostFragment.bonusDeepLink = false;
        HostFragment.bonusTaskId = null;
        AdLogTags.fullScreenAd = null;
        RemoteConfig.enableSkin = false;
        RemoteConfig.enableDeepLink = true;
        RemoteConfig.enableSingular = true;
        // Off by default, so only the preference-listener test turns it on.
        PaintingApplication.listenPreferences = false;
        GlobalState.enabled = true;
        SkinManager.instance.skinName = null;
        // The store starts with no purchases, so billing reports unpaid unless a test adds one.
        BillingClient.ownedPurchases.clear();
    }

    /**
     * Builds the intent a home-screen launch would send, naming the splash explicitly so each test
     * can add extras or data to it.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norsalix.art", SplashActivity.class.getName());
    }

    /** When the last launch began; setting the splash up moves the clock on too. */
    private long launchedAt;

    private ActivityController<SplashActivity> launch(Intent intent) {
        // Taken before setup, because setup itself moves the clock on; every idleUntil time is
        // measured from this value.
        launchedAt = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the given time after the last launch. */
    private void idleUntil(long millisAfterLaunch) {
        // For example, a launch at 1000 whose setup moved the clock to 1300 makes idleUntil(1900)
        // idle 1000 + 1900 - 1300 = 1600 ms, ending 1900 ms after launch.
        idle(launchedAt + millisAfterLaunch - SystemClock.uptimeMillis());
    }

    /** Background work runs on real threads: waits for it, running the main looper meanwhile. */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void promotionAlreadyShown() {
        // Marks the launch-time promotion as already shown; the test that leaves it unmarked sees
        // the list opened with key_show_promotion.
        AppHelper.putBooleanPrefCompat(app, "prefHalloweenPromotionShownWhenLaunchApp", true);
    }

    private void setRemote(String key, long value) {
        // commit writes synchronously, so the value is stored before the splash that reads it is
        // built.
        app.getSharedPreferences("remote_settings", 0).edit().putLong(key, value).commit();
    }

    @Test
    public void coldStartShowsTheSplashAndRunsTheStartUp() throws Exception {
        SplashActivity splash = launch(launcher()).get();

        assertNotNull(splash.findViewById(R.id.v_splash_layout));
        assertNotNull(splash.findViewById(R.id.vv_splash));
        Animation pulse = splash.findViewById(R.id.iv_loading).getAnimation();
        assertTrue(pulse instanceof ScaleAnimation);
        // The loading icon pulses with a scale animation that repeats until it is cleared.
        assertEquals(Animation.INFINITE, pulse.getRepeatCount());
        // A positive timestamp shows this launch was recorded; the running-app path leaves it at
        // 0.
        assertTrue(AppHelper.getLongPref(app, "prefAppLastLaunchTimestamp") > 0);
        assertTrue(GlobalState.handler instanceof ConfigHandler);
        assertNull(SkinManager.instance.skinName);
        // Unpacking runs on another thread, so the resource directory is awaited rather than
        // asserted straight away.
        await(() -> new File(StoragePaths.getTaskResourceDir(app)).isDirectory());
    }

    @Test
    public void theSkinLoadsWhenEnabled() {
        RemoteConfig.enableSkin = true;
        launch(launcher());
        assertEquals("default", SkinManager.instance.skinName);
    }

    @Test
    public void aRunningAppGoesStraightToTheTaskList() {
        // Building the list first makes the app count as running, so the splash forwards to the
        // list, finishes, never inflates its layout and records no launch.
        Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        SplashActivity splash = launch(launcher()).get();

        assertEquals(PaintingTaskListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(splash.findViewById(R.id.v_splash_layout));
        assertEquals(0, AppHelper.getLongPref(app, "prefAppLastLaunchTimestamp"));
    }

    @Test
    public void theCountdownTakesSecondsBelowOneHundredAndMillisecondsAbove() {
        // 2 is below 100, so it is read as seconds: nothing has started at 1900 ms, and the list
        // is open at 2100 ms.
        setRemote("splash_end_time", 2);
        ActivityController<SplashActivity> controller = launch(launcher());
        idleUntil(1900);
        assertNull(nextStarted());
        idleUntil(2100);
        assertEquals(PaintingTaskListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Stopping the splash cancels its countdown, so only the next launch's countdown can start
        // a screen.
        controller.pause().stop();

        // 150 is above 100, so it is read as milliseconds and the list is already open by 250 ms.
        setRemote("splash_end_time", 150);
        controller = launch(launcher());
        idleUntil(250);
        assertNotNull(nextStarted());
        controller.pause().stop();

        // 0 gives a six-second wait: nothing at 5900 ms, the list at 6100 ms.
        setRemote("splash_end_time", 0);
        launch(launcher());
        idleUntil(5900);
        assertNull(nextStarted());
        idleUntil(6100);
        assertNotNull(nextStarted());
    }

    @Test
    public void onStopCancelsTheCountdown() {
        ActivityController<SplashActivity> controller = launch(launcher());
        // Stopped before the countdown ends, the splash starts nothing even after 7000 ms.
        controller.pause().stop();
        idle(7000);
        assertNull(nextStarted());
        // A null timer shows that stopping releases the countdown rather than just pausing it.
        assertNull(controller.get().getSplashTimer());
        // Back from a screen opened for a result: onStart and the result each start the countdown, which ends once.
        controller.restart().start();
        controller.get().onActivityResult(1, 0, null);
        idle(7000);
        assertNotNull(nextStarted());
        assertNull(nextStarted());
    }

    @Test
    public void aReadyAdIsShownAfterTheShowTimeAndThenTheListOpens() {
        promotionAlreadyShown();
        // Both promotion markers are set in every test here that expects the splash to reach its
        // ad.
        AppHelper.putLongPrefWithContext(app, "prefLastChristmasPromotionTimestamp", 1L);
        SplashActivity splash = launch(launcher()).get();
        idle(10);
        // Within 10 ms the ad is ready and tagged with the splash placement.
        assertTrue(splash.getAdsReady());
        assertEquals("splash", AdLogTags.placement);
        // The ad waits for its show time: nothing has started 3900 ms after launch, and the ad
        // screen has started by 4100 ms, with the splash finishing.
        idleUntil(3900);
        assertNull(nextStarted());
        idleUntil(4100);
        Intent adIntent = nextStarted();
        assertEquals(ShowFullScreenAdActivity.class.getName(), adIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The ad screen is built from the intent the splash sent; once shown, it opens the task
        // list and finishes.
        ShowFullScreenAdActivity adActivity = Robolectric.buildActivity(ShowFullScreenAdActivity.class, adIntent).setup().get();
        idle(100);
        assertEquals(PaintingTaskListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(adActivity.isFinishing());
    }

    @Test
    public void theInterstitialAdTypeRequestsTheContinueAd() {
        promotionAlreadyShown();
        AppHelper.putLongPrefWithContext(app, "prefLastChristmasPromotionTimestamp", 1L);
        // Choosing the interstitial ad type makes the splash request its ad under the continue
        // placement instead of splash.
        app.getSharedPreferences("remote_settings", 0).edit().putString("ad_type", "max_ins_ad").commit();
        launch(launcher());
        assertEquals("continue", AdLogTags.placement);
    }

    @Test
    public void openFullScreenAdRewritesEndAndFinish() {
        // The extra arrives as the string "yes" but the ad intent carries boolean true, so the
        // splash rewrites it instead of passing it on as it came.
        SplashActivity splash = launch(launcher().putExtra("key_end_and_finish", "yes")).get();
        SplashActivity.openFullScreenAd(splash);
        Intent adIntent = nextStarted();
        assertTrue(adIntent.getBooleanExtra("key_end_and_finish", false));

        ShowFullScreenAdActivity adActivity = Robolectric.buildActivity(ShowFullScreenAdActivity.class, adIntent).setup().get();
        // With end-and-finish set, the ad screen closes without opening the list.
        assertNull(nextStarted());
        assertTrue(adActivity.isFinishing());
    }

    @Test
    public void endAndFinishOnlyCloses() {
        SplashActivity splash = launch(launcher().putExtra("key_end_and_finish", true)).get();
        // With end-and-finish true, navigateToTaskList finishes the splash and starts nothing.
        splash.navigateToTaskList();
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDueLaunchPromotionOpensTheListWithIt() {
        // The launch promotion is not marked shown here, so the list intent asks for the promotion
        // and carries the link's URI.
        SplashActivity splash = launch(launcher().setData(Uri.parse("painting://open?bonus=1"))).get();
        splash.navigateToTaskList();
        Intent list = nextStarted();
        assertTrue(list.getBooleanExtra("key_show_promotion", false));
        assertEquals("painting://open?bonus=1", list.getDataString());
    }

    @Test
    public void localPushTypesSetTheirTargets() {
        promotionAlreadyShown();
        // Each daily push type maps to its own user label in the analytics log, while all three
        // open the list at target type 70 with the value new.
        String[][] cases = {{"PushTypeAllUser", "all"}, {"PushTypeInactive3Days", "3day"}, {"PushTypeInactive5Days", "5day"}};
        for (String[] push : cases) {
            // Logs are cleared for each case, so a match can only come from that launch.
            ShadowLog.clear();
            // The push extra holds the push kind, a space, then the push type, and the logged type
            // comes from the kind.
            SplashActivity splash = launch(launcher().putExtra("EXTRA_LOCAL_PUSH_INFO", "daily " + push[0])).get();
            splash.navigateToTaskList();
            Intent list = nextStarted();
            assertEquals(70, list.getIntExtra("targetType", 0));
            assertEquals("new", list.getStringExtra("targetValue"));
            // The push extra is consumed by the splash and not forwarded to the list.
            assertFalse(list.hasExtra("EXTRA_LOCAL_PUSH_INFO"));
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log ->
                    log.msg.contains("LocalPush_onClick") && log.msg.contains("user=" + push[1]) && log.msg.contains("type=daily")));
        }

        SplashActivity splash = launch(launcher().putExtra("EXTRA_LOCAL_PUSH_INFO", "progress PushTypeInProgress")).get();
        splash.navigateToTaskList();
        Intent list = nextStarted();
        // An in-progress push targets type 99999 and sets no target value.
        assertEquals(99999, list.getIntExtra("targetType", 0));
        assertFalse(list.hasExtra("targetValue"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("InProgress_AutoPush_onClick")));

        splash = launch(launcher().putExtra("EXTRA_LOCAL_PUSH_INFO", "odd PushTypeUnknown")).get();
        splash.navigateToTaskList();
        // An unknown push type adds no target to the list intent.
        assertFalse(nextStarted().hasExtra("targetType"));
    }

    @Test
    public void theDataUriIsPassedOnOnlyWithDeepLinks() {
        promotionAlreadyShown();
        // With deep links turned off, the data URI is dropped from the list intent.
        RemoteConfig.enableDeepLink = false;
        SplashActivity splash = launch(launcher().setData(Uri.parse("painting://open?x=1"))).get();
        splash.navigateToTaskList();
        assertNull(nextStarted().getData());
    }

    @Test
    public void aBonusDeepLinkSavesTheGiftTask() throws Exception {
        // A stored default list key is cleared to an empty string once a bonus link arrives.
        AppHelper.putStringPrefWithContext(app, "prefDisposableDefaultTaskListKey", "daily");
        launch(launcher().setData(Uri.parse("painting://open?bonus=42")));

        assertEquals("", AppHelper.getStringPrefWithContext(app, "prefDisposableDefaultTaskListKey"));
        assertTrue(HostFragment.bonusDeepLink);
        assertEquals("42", HostFragment.bonusTaskId);
        // The gift task is saved in the background, so the test waits until both the bonus id set
        // holds 42 and the success log for id 42 appears.
        await(() -> AppHelper.getStringSetPref("prefBonusTaskIdSet").contains("42")
                && ShadowLog.getLogsForTag("PaintingTaskHelper").stream().anyMatch(log -> log.msg.equals("saveGiftAsync id = 42 onSuccess 1")));
    }

    @Test
    public void anyOtherDeepLinkIsReportedAsInvalid() {
        // task is not a bonus parameter, so no bonus is set and the whole URI is reported as
        // invalid.
        launch(launcher().setData(Uri.parse("painting://open?task=7")));
        assertFalse(HostFragment.bonusDeepLink);
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").stream().anyMatch(log -> log.msg.contains("DeepLink invalid : painting://open?task=7")));
    }

    @Test
    public void theBundledTasksAreUnpackedIntoTheResourceCache() throws Exception {
        launch(launcher());
        // loading stays true while the archive is unpacked; afterwards the queue holds the task
        // ids found in it in place of the archive's name.
        await(() -> !ResCache.loading);
        assertEquals(Arrays.asList("1001", "1002"), ResCache.items);
        assertTrue(new File(StoragePaths.getTaskResourceDir(app) + "1001/preview.png").isFile());
    }

    @Test
    public void anEmptyQueueUnpacksNothing() {
        // With nothing queued, loading never starts and no task folder is created.
        ResCache.items.clear();
        launch(launcher());
        assertFalse(ResCache.loading);
        assertFalse(new File(StoragePaths.getTaskResourceDir(app) + "1001").exists());
    }

    @Test
    public void billingAnswersUnpaidUnlessTheStoreHasAPurchase() {
        ActivityController<SplashActivity> controller = launch(launcher());
        idle(10);
        assertFalse(BillingViewModel.isPurchased(app));
        // The "billing connected" log shows the store connection was made during the launch.
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").stream().anyMatch(log -> log.msg.equals("billing connected")));

        // An owned weekly subscription makes billing report paid on the next launch: a full screen
        // ad is still set up but is never marked ready.
        BillingClient.ownedPurchases.add(new Purchase("4.99usd_week", BillingClient.ProductType.SUBS));
        // The first splash is stopped so its countdown cannot start a screen during the second
        // launch.
        controller.pause().stop();
        promotionAlreadyShown();
        AppHelper.putLongPrefWithContext(app, "prefLastChristmasPromotionTimestamp", 1L);
        SplashActivity splash = launch(launcher()).get();
        idle(10);
        assertTrue(BillingViewModel.isPurchased(app));
        assertNotNull(AdLogTags.fullScreenAd);
        assertFalse(splash.getAdsReady());
    }

    @Test
    public void singularStartsWhenEnabledAndTheAppInstanceIdIsAsked() {
        launch(launcher());
        idle(10);
        // With the switch on, the analytics SDK is initialised and the app instance id is
        // requested and logged.
        assertTrue(Singular.isInitialized());
        assertTrue(ShadowLog.getLogsForTag("Singular").stream().anyMatch(log -> log.msg.startsWith("app instance id ")));
    }

    @Test
    public void networkAndListKeyOpenTheListAfterTheDelay() {
        // The network value is trimmed and lower-cased, list_key is passed through unchanged, and
        // delay sets the wait to 1000 ms: nothing at 900 ms, the list at 1100 ms.
        launch(launcher().putExtra("network", " MAX ").putExtra("list_key", "daily").putExtra("delay", 1000));
        idleUntil(900);
        assertNull(nextStarted());
        idleUntil(1100);
        Intent list = nextStarted();
        assertEquals("max", list.getStringExtra("network"));
        assertEquals("daily", list.getStringExtra("list_key"));
    }

    @Test
    public void thePreferenceListenerLivesWithTheSplash() {
        // The preference listener is registered only when this flag is true.
        PaintingApplication.listenPreferences = true;
        ActivityController<SplashActivity> controller = launch(launcher());
        AppHelper.putStringPrefWithContext(app, "prefSome", "1");
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").stream().anyMatch(log -> log.msg.equals("preference changed prefSome")));

        // Destroying the splash unregisters the listener, so a later change logs nothing.
        controller.pause().stop().destroy();
        ShadowLog.clear();
        AppHelper.putStringPrefWithContext(app, "prefSome", "2");
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").isEmpty());
    }

    @Test
    public void onDestroyReleasesTheViews() {
        ActivityController<SplashActivity> controller = launch(launcher());
        // The view is kept before destroy so its animation can still be checked after the splash
        // drops it.
        View loading = controller.get().findViewById(R.id.iv_loading);
        controller.pause().stop().destroy();
        // On destroy the splash drops its view references and clears the loading animation.
        assertNull(controller.get().getSplashViews());
        assertNull(loading.getAnimation());
    }
}
