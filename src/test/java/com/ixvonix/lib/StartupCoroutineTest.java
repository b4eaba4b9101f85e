/*
 * Runs the application's start-up coroutine again and again from reset static state and checks
 * what it decides and records. start clears the static flags and the log, then launches the
 * coroutine undispatched on the app scope, so it runs synchronously up to its first suspension,
 * the 5 s pause. Tests then read the static flags, the prefs, the analytics log lines and
 * WorkManager's unique work. Work after the pause is reached by idling the main looper for 5 s,
 * and background effects are polled with await. Device identity and total memory come from
 * Robolectric shadows, so the device and memory rules can be driven directly.
 */
package com.ixvonix.lib;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.server.AppServer;
import com.norsalix.art.worker.LocalPushWorker;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class StartupCoroutineTest {
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600_000L;
    private PaintingApplication app;

    @Before
    public void setUp() {
        // Resets the remote-config and ad switches and the session to known values before each
        // test, and sets 3 GiB of memory.
        app = (PaintingApplication) RuntimeEnvironment.getApplication();
        RemoteConfig.ad_enable = true;
        RemoteConfig.doubleHints = false;
        RemoteConfig.showRecommendListInFinishActivity = true;
        GlobalState.enabled = true;
        AdController.adsDisabled = false;
        AppStrings.session = "new";
        LocalPushWorker.isScheduled = true;
        memory(3f);
    }

    /** Runs start-up again from a clean state, as a new process would, up to its 5 s pause. */
    private void start() {
        // Each run sets these flags itself, so they are cleared first to keep one run's results
        // from leaking into the next.
        PaintingApplication.isFirstInstall = false;
        PaintingApplication.isUpgrade = false;
        PaintingApplication.skipMaxAd = false;
        PaintingApplication.isLowDevice = false;
        PaintingApplication.appLovinInitialized = false;
        // logged searches the whole log, so clearing it keeps matches to this run.
        ShadowLog.clear();
        // UNDISPATCHED starts the coroutine on this thread right away, so start returns at the
        // first suspension with the early start-up work already done.
        BuildersKt.launch(app.appScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> new StartupCoroutine(app).run(continuation));
    }

    private void memory(float gib) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Converts GiB to bytes, e.g. 3f gives 3 × 1024³ = 3221225472.
        info.totalMem = (long) (gib * 1024 * 1024 * 1024);
        shadowOf((ActivityManager) app.getSystemService("activity")).setMemoryInfo(info);
    }

    /**
     * True when any log line under the tag contains the text.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void firstInstallUpgradeAndSameVersion() throws InterruptedException {
        // With every pref cleared there is no stored version, so this start counts as a first
        // install.
        AppHelper.getPrefs().edit().clear().commit();
        HalloweenPromotionActivity.isShowing = false;
        start();
        assertTrue(PaintingApplication.isFirstInstall);
        assertFalse(PaintingApplication.isUpgrade);
        assertTrue(HalloweenPromotionActivity.isShowing);
        // A first install writes the current version code (15) both as the version and as the
        // install version, along with the install time.
        assertEquals(15, AppHelper.getIntPref(app, "paint_app_version_code"));
        assertEquals(15, AppHelper.getIntPref(app, "paint_app_install_version_code"));
        assertEquals(PaintingApplication.installTime, AppHelper.getLongPref(app, "paint_app_install_time"));
        assertTrue(logged("FirebaseAnalytics", "logEvent LowDevice_No"));

        // An older version: the upgrade work gets its code, the current version's install time restarts.
        RemoteConfig.doubleHints = true;
        // A stored code of 12, below the current 15, makes the next start an upgrade.
        AppHelper.putIntPref(12, "paint_app_version_code");
        AppHelper.putLongPref("paint_current_version_install_time", 1L);
        start();
        assertTrue(PaintingApplication.isUpgrade);
        assertFalse(PaintingApplication.isFirstInstall);
        assertTrue(AppHelper.getBooleanPref("prefShowDoubleHints", false));
        assertNotEquals(1L, AppHelper.getLongPref(app, "paint_current_version_install_time"));
        // The upgrade work runs in the background, so the test polls until it has stored the old
        // version code.
        await(() -> AppHelper.getIntPref(app, "paint_app_upgrade_from_version_code") == 12);

        // The same version: neither, and the first install time is read back by the next process.
        start();
        assertFalse(PaintingApplication.isUpgrade || PaintingApplication.isFirstInstall);
        long installed = AppHelper.getLongPref(app, "paint_app_install_time");
        // Zeroing the static and re-running onCreate shows that the install time is loaded from
        // the pref.
        PaintingApplication.installTime = 0L;
        app.onCreate();
        assertEquals(installed, PaintingApplication.installTime);
    }

    @Test
    public void recommendListFromPrefOrRemoteSwitchAfterADay() {
        // Installed 25 h ago, past a day, so the remote switch (on in setUp) enables the recommend
        // list.
        PaintingApplication.installTime = System.currentTimeMillis() - 25 * HOUR;
        start();
        assertTrue(PaintingApplication.enableRecommendList);
        // Installed just now, the remote switch is not applied and the list stays off.
        PaintingApplication.installTime = System.currentTimeMillis();
        start();
        assertFalse(PaintingApplication.enableRecommendList);
        // The pref turns the list on regardless of install age.
        AppHelper.putBooleanPref("prefShowRecommendList", true);
        start();
        assertTrue(PaintingApplication.enableRecommendList);
    }

    @Test
    public void deviceRulesAndMemoryLabels() {
        // This device name is on the list that both skips the ad SDK and marks a low device, so
        // the ad SDK is not initialised.
        ShadowBuild.setDevice("pettyl");
        start();
        assertTrue(PaintingApplication.skipMaxAd && PaintingApplication.isLowDevice);
        assertFalse(PaintingApplication.appLovinInitialized);
        ShadowBuild.setDevice("generic");
        // This hardware only marks a low device; the ad SDK still starts.
        ShadowBuild.setHardware("MT6762V");
        start();
        assertTrue(PaintingApplication.isLowDevice && !PaintingApplication.skipMaxAd);
        assertTrue(PaintingApplication.appLovinInitialized);
        ShadowBuild.setHardware("ranchu");
        // A matching model also marks a low device, while "Pixel" with 3 GiB does not.
        ShadowBuild.setModel("TCL 20");
        start();
        assertTrue(PaintingApplication.isLowDevice);
        ShadowBuild.setModel("Pixel");
        start();
        assertFalse(PaintingApplication.isLowDevice);
        assertTrue(logged("FirebaseAnalytics", "setUserProperty totalMemory=3G"));

        // 2 GiB is low memory on its own, with no device rule.
        memory(2f);
        start();
        assertTrue(PaintingApplication.isLowDevice);
        assertTrue(logged("FirebaseAnalytics", "logEvent Mem_2G"));
        // The test expects 4 GiB to be logged as Mem_5G.
        memory(4f);
        start();
        assertTrue(logged("FirebaseAnalytics", "logEvent Mem_5G"));

        // At 1 GiB a listed device skips the ad SDK and still reports its memory.
        memory(1f);
        ShadowBuild.setDevice("A7_WF");
        start();
        assertTrue(PaintingApplication.skipMaxAd && PaintingApplication.isLowDevice);
        assertTrue(logged("FirebaseAnalytics", "logEvent Mem_1G"));
        ShadowBuild.setDevice("generic");
        // Without the device rule, 1 GiB still reports the same memory label.
        start();
        assertTrue(logged("FirebaseAnalytics", "logEvent Mem_1G"));

        // The forcing prefs override the rules either way.
        AppHelper.putBooleanPref("prefForceLowDevice", false);
        AppHelper.putBooleanPref("prefForceSkipMaxAd", true);
        start();
        assertFalse(PaintingApplication.isLowDevice);
        assertTrue(PaintingApplication.skipMaxAd);
        // The forced low-device value also reaches the ad settings.
        assertFalse(AdSettings.isLowPerformanceDevice);
    }

    @Test
    public void adSwitchOffDisablesAds() {
        // Turning the remote ad switch off disables the global state and the ad controller and
        // sets a 30 ad cooldown.
        RemoteConfig.ad_enable = false;
        start();
        assertFalse(GlobalState.enabled);
        assertTrue(AdController.adsDisabled);
        assertEquals(30, AdSettings.adCadDownTime);
    }

    @Test
    public void sessionReportAndDelayedWork() throws Exception {
        // Points the API client at the local server for the country-config fetch made after the
        // pause.
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        PaintingApplication.installTime = System.currentTimeMillis() - 30 * HOUR;
        AppHelper.putBooleanPref("prefEventReportToServer", true);
        AppHelper.putLongPrefWithContext(app, "prefInstallTimestampMillis", PaintingApplication.installTime);
        AppHelper.putBooleanPref("prefPaintGuideShown", true);
        // Prefs that the delayed work is expected to reset: the guide flag, the vibration flag and
        // the banner ad count.
        AppHelper.putIntPref(3, "prefTrackingAdCount_banner");
        start();
        // Set up with a 30 h old install, this start marks the session "old" and fills the current
        // report from the app.
        assertEquals("old", AppStrings.session);
        assertEquals(15, AppStrings.currentReport.version);
        assertEquals(app.getPackageName(), AppStrings.currentReport.packageName);
        assertEquals(PaintingApplication.companion.getVuid(), AppStrings.currentReport.uid);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, EventReportActivity.class)));

        // Idling the main looper for 5 s lets the coroutine go past its pause and run the delayed
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(AppHelper.getBooleanPref("prefPaintGuideShown", true));
        assertTrue(AppHelper.getBooleanPref("prefFinishedVibration", false));
        assertEquals(0, AppHelper.getIntPref(app, "prefTrackingAdCount_banner"));
        // The fetch completes on another thread, so the log is polled for its success line.
        await(() -> logged("uf0", "fetchCountryConfig onSuccess CountryConfigResponse(countryCodes=[US"));
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
        // Day 2 of the install, recorded once and not moved: the 36 h push is scheduled.
        List<WorkInfo> push = WorkManager.getInstance(app).getWorkInfosForUniqueWork("push_36").get();
        assertEquals(1, push.size());
    }

    @Test
    public void countryConfigRequestFailureReachesItsSubscriber() {
        // Sends a failure of a real country-config call straight to a MultiCallback of kind 6, so
        // the error path reaches the RemoteConfigValue subscriber without a server.
        new ResultSourceSingle(emitter -> new MultiCallback(emitter, 6).onFailure((Call) ApiClientHolder.INSTANCE.getCommonApi().getCountryConfig(),
                new IOException("offline")), 0).subscribe(new RemoteConfigValue("US", 2));
        assertTrue(logged("uf0", "fetchCountryConfig onError offline"));
    }

    @Test
    public void localPushScheduledOncePerProcess() throws Exception {
        // A launch recorded just now, with the scheduled flag cleared, lets this process schedule
        // the local push.
        AppHelper.putLongPref("prefAppLastLaunchTimestamp", System.currentTimeMillis());
        LocalPushWorker.isScheduled = false;
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(LocalPushWorker.isScheduled);
        await(() -> pushes().size() == 1);
        java.util.UUID first = pushes().get(0).getId();
        // A second start in the same process must keep the existing work: same id, no new entry.
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Gives any late enqueue time to appear before the id is compared.
        Thread.sleep(300);
        assertEquals(first, pushes().get(0).getId());
    }

    /**
     * Reads the local push's unique work, turning the future's checked exceptions into a test
     * failure so it can be used inside await.
     */
    private List<WorkInfo> pushes() {
        try {
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork(LocalPushCoroutine.NAME).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
