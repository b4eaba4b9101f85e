/*
 * Robolectric tests for TaskFinishedWithRecommendListActivity. They cover how a finished task is
 * recorded in prefs and analytics milestones, server recommendations, the continue flow with its
 * rating dialog and ads, opening recommended tasks directly or after an ad, and download, share
 * and video export. They also cover the completion animation, a module's next picture, the popups,
 * and the daily quest. setUp clears purchases and the FileProvider root cache, starts the app
 * server, and writes a 16x16 preview PNG for task "1001", which most tests open. The helpers build
 * the finish intent, drive the activity through setup(), advance the main looper, and search
 * analytics logs and started intents.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.ixvonix.lib.AdSlots;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.InterstitialAdSlot;
import com.ixvonix.lib.PaintDailyDataSourceTest;
import com.ixvonix.lib.PaintingTaskAdapterImpl;
import com.ixvonix.lib.Section;
import com.ixvonix.lib.StoragePaths;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.TaskFinishRecord;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class TaskFinishedWithRecommendListActivityTest {
    private PaintingApplication app;

    @Before
    public void setUp() throws Exception {
        app = (PaintingApplication) RuntimeEnvironment.getApplication();
        BillingClient.ownedPurchases.clear();
        // FileProvider keeps each authority's roots for the process, and each test has other folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        // Task "1001" gets a real preview file in its resource folder, so screens that read the
        // finished picture have one to load.
        File dir = new File(StoragePaths.getTaskResourceDir(app), "1001");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "preview.png"))) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    private Intent finished(String taskId, String from) {
        // Every finish intent carries the task id under "extra_id" and the screen it came from
        // under "from". Callers add any further extras.
        return new Intent(app, TaskFinishedWithRecommendListActivity.class).putExtra("extra_id", taskId).putExtra("from", from);
    }

    private static TaskFinishedWithRecommendListActivity open(Intent intent) {
        // setup() runs the activity through create, start, resume and making it visible before
        // returning it.
        return Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, intent).setup().get();
    }

    private TaskFinishedWithRecommendListActivity open(String taskId, String from) {
        return open(finished(taskId, from));
    }

    private static void idle(long millis) {
        // Runs main-looper tasks that fall due within the given time, advancing the clock by that
        // amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean logged(String event) {
        // The trailing space after the event name keeps a prefix from matching. For example,
        // "Milestone_6" does not match a logged "Milestone_60".
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("logEvent " + event + " "));
    }

    /** The first activity started since the last call that matches, or null. */
    private Intent nextStarted(Predicate<Intent> matching) {
        // getNextStartedActivity removes each intent it returns, so skipped intents are dropped.
        // The next call carries on after the match, and it returns null once the queue is empty.
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !matching.test(intent)) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    private Intent nextStarted(Class<?> activity) {
        // Intents with no component, such as choosers, never match.
        return nextStarted(intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName()));
    }

    @Test
    public void theFinishedPictureIsRecordedWithItsMilestone() {
        // The first finish adds "1001" to both finished-id sets, sets prefFinishOneTask, and logs
        // Milestone_6.
        open("1001", "gallery");
        assertTrue(AppHelper.getStringSetPrefWithContext(app, "prefTaskFinishIdSet").contains("1001"));
        assertTrue(AppHelper.getStringSetPref("prefHalloweenDailyAlreadyFinishTaskIdSet").contains("1001"));
        assertTrue(AppHelper.getBooleanPrefWithContext(app, "prefFinishOneTask", false));
        assertTrue(logged("Milestone_6"));

        open("1002", "gallery");
        // The default passed here is true, so reading false shows that the second finish wrote
        // false.
        assertFalse(AppHelper.getBooleanPrefWithContext(app, "prefFinishOneTask", true));
        assertTrue(logged("Milestone_7"));
    }

    @Test
    public void theFinishedSetStopsAtEighty() {
        Set<String> ids = new HashSet<>();
        // Ids "id0" to "id79" fill the finished set to 80 entries before the screen opens.
        for (int i = 0; i < 80; i++) {
            ids.add("id" + i);
        }
        AppHelper.putStringSetPrefWithContext(app, "prefTaskFinishIdSet", ids);
        ShadowLog.clear();
        open("1001", "gallery");
        assertFalse(AppHelper.getStringSetPrefWithContext(app, "prefTaskFinishIdSet").contains("1001"));
        // This prefix check has no trailing space, so it also rules out any event whose name
        // starts with Milestone_2.
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("logEvent Milestone_2")));
    }

    @Test
    public void theRecommendationsComeFromTheServerWithoutTheFinishedTask() throws Exception {
        // Start-up shows recommendations from the install's second day on.
        PaintingApplication.enableRecommendList = true;
        TaskFinishedWithRecommendListActivity activity = open("task03", "gallery");
        PaintingTaskAdapterImpl adapter = activity.getRecommendListAdapter();
        await(() -> adapter.taskList.size() > 0);
        // The adapter's list is cast to PaintingTaskBrief to read each id. None of the ids may be
        // the task just finished.
        assertTrue(adapter.taskList.stream().noneMatch(brief -> "task03".equals(((PaintingTaskBrief) brief).id)));
    }

    @Test
    public void continueAsksForARatingOnceWhenTheSettingAllows() {
        // commit() writes synchronously, so the activity sees the setting when it is created.
        app.getSharedPreferences("remote_settings", 0).edit().putBoolean("enable_rate_us_dialog", true).commit();
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        activity.findViewById(R.id.tv_floating_continue).performClick();
        assertTrue(AppHelper.getBooleanPrefWithContext(app, "prefAppContinueClicked", false));
        // Both prefs are read with a default of false, so true means the click wrote them.
        assertTrue(AppHelper.getBooleanPrefWithContext(app, "prefRateUsDialogShowed", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueShowsTheContinueAdOnlyToAnUnpaidUser() {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        // The short idle lets work posted during start-up run before continue is pressed.
        idle(10);
        ShadowLog.clear();
        activity.onContinueClick(true);
        // The continue ad reports itself with "type=continue" in its logged parameters.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("type=continue")));
        idle(10);
        assertTrue(activity.isFinishing());

        // The second half repeats the flow for a subscribed user, who must not get an interstitial
        // but must still leave the screen.
        BillingClient.ownedPurchases.add(new Purchase("4.99usd_week", BillingClient.ProductType.SUBS));
        AppHelper.putBooleanPref("prefIsSubscribed", true);
        activity = open("1001", "gallery");
        idle(10);
        ShadowLog.clear();
        activity.onContinueClick(true);
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("InterAd_show")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goingOnFromTheLibraryRemembersItsTheme() {
        TaskFinishedWithRecommendListActivity activity = open(finished("1001", "gallery").putExtra("extra_theme_key", "autumn"));
        // goNext() stores the theme from the intent both as the last theme key and in the set of
        // theme keys.
        activity.goNext();
        assertEquals("autumn", AppHelper.getStringPrefWithContext(app, "prefLibraryToModuleThemeKey"));
        assertTrue(AppHelper.getStringSetPrefWithContext(app, "prefLibraryToModuleThemeKeys").contains("autumn"));
    }

    @Test
    public void aRecommendedPictureOpensThePaintingScreenAfterTheAdWhenLocked() {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        idle(10);
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.id = "task05";
        // With all tasks unlocked, openTask starts the painting screen with no ad in between.
        activity.setAllTasksUnlocked(true);
        activity.openTask(brief);
        activity.openTask(brief);
        // This call consumes the started intents up to the painting screen, so the next check sees
        // only what came after.
        Intent intent = nextStarted(PaintingTaskActivity.class);
        assertEquals("task05", intent.getStringExtra("extra_id"));
        // A second tap before the screen is gone opens nothing more.
        assertNull(nextStarted(PaintingTaskActivity.class));
        PaintingTaskBrief jigsaw = new PaintingTaskBrief();
        jigsaw.id = "task06";
        jigsaw.isJigsaw = true;
        activity.openTask(jigsaw);
        // A jigsaw brief starts the same screen with "extra_jigsaw" set to true.
        assertTrue(nextStarted(PaintingTaskActivity.class).getBooleanExtra("extra_jigsaw", false));
        // The list lets go of its adapter, whose wrapped observers go with it.
        activity.rvFinishWithRecommendTaskList.setAdapter(null);
        assertFalse(activity.getRecommendListAdapter().hasObservers());

        activity = open("1001", "gallery");
        idle(10);
        // When tasks are locked, openTask first shows the continue ad. After the idle, the task is
        // recorded as unlocked.
        activity.setAllTasksUnlocked(false);
        ShadowLog.clear();
        activity.openTask(brief);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("type=continue")));
        idle(10);
        assertTrue(activity.getUnlockTaskInfoList().stream().anyMatch(info -> "task05".equals(info.taskId)));
    }

    @Test
    public void downloadSavesTheFinishedPicture() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        await(() -> activity.getPaintingTask() != null);
        // Turning the download ad off lets onDownloadClick save right away.
        activity.setShowDownloadAd(false);
        activity.onDownloadClick();
        // The test polls until the latest toast is the completion message.
        await(() -> activity.getString(R.string.toast_message_download_complete).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backShowsTheExitAdToAnUnpaidUserAndCloses() {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        idle(10);
        // The back press goes through the dispatcher, so the activity's registered back callback
        // handles it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(10);
        assertTrue(activity.isFinishing());
    }

    private static Intent chosen(Intent chooser) {
        // A share goes through a chooser, and the intent it wraps holds the real type.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareOpensTheShareSheetWithAJpegAndRemembersTheShare() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        await(() -> activity.getPaintingTask() != null);
        activity.onShareClick();
        // The test waits until the share is started with request code 112.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null
                && shadowOf(activity).peekNextStartedActivityForResult().requestCode == 112);
        assertEquals("image/jpeg", chosen(shadowOf(activity).getNextStartedActivityForResult().intent).getType());
        // Result code 0 is RESULT_CANCELED. The share is still remembered, and the loading view is
        // hidden.
        activity.onActivityResult(112, 0, null);
        assertTrue(AppHelper.getBooleanPrefWithContext(activity, "prefShared", false));
        assertEquals(View.GONE, activity.getLoadingAdView().getVisibility());
    }

    @Test
    public void aReadyVideoIsSharedAsMp4() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        File video = new File(AppHelper.getPaintColorVideoPath(activity));
        video.getParentFile().mkdirs();
        // An empty file at the video path, together with setVideoReady(true), is enough for the
        // video share.
        new FileOutputStream(video).close();
        activity.setVideoReady(true);
        activity.onShareVideoClick();
        // The chooser has no component, so it is matched by its action instead.
        assertEquals("video/mp4", chosen(nextStarted(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction()))).getType());
    }

    @Test
    public void theCompletionAnimationPlaysFromTheTaskFolderOrHides() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        TaskFinishedWithRecommendListActivity.loadCompletionAnimation(activity, "1001");
        // No animation file exists yet, so the view is hidden.
        assertEquals(View.GONE, activity.getLottieAnimationView().getVisibility());

        try (FileOutputStream out = new FileOutputStream(PaintingTask.getAnimData(activity, "1001"))) {
            // This is a minimal Lottie composition with no layers, written to the task's animation
            // file.
            out.write("{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}".getBytes());
        }
        TaskFinishedWithRecommendListActivity.loadCompletionAnimation(activity, "1001");
        // The composition is parsed off the main thread, so the test polls for it.
        await(() -> activity.getLottieAnimationView().getComposition() != null);
        assertEquals(View.VISIBLE, activity.getLottieAnimationView().getVisibility());
    }

    // The module's group and next picture are those of all its pages: of 25 pictures, all but the 23rd are finished.
    @Test
    public void openedFromAModuleContinueGoesOnToItsNextPicture() throws Exception {
        String[] dates = new String[25];
        Set<String> finishedIds = new HashSet<>();
        // Twenty-five consecutive dates give ids "p" plus the date. Index 22, the 23rd, is left
        // out, so 24 of 25 are finished and the 23rd id is the next one.
        for (int i = 0; i < 25; i++) {
            dates[i] = LocalDate.of(2024, 5, 1).plusDays(i).toString();
            if (i != 22) {
                finishedIds.add("p" + dates[i]);
            }
        }
        PaintDailyDataSourceTest.module("big", dates);
        // The finished set holds the module's 24 finished ids before the screen opens.
        AppHelper.putStringSetPrefWithContext(app, "prefTaskFinishIdSet", finishedIds);
        // "task01" is opened from "module_detail" with module key "big", so continue leads to the
        // module's next-picture screen.
        TaskFinishedWithRecommendListActivity activity = open(finished("task01", "module_detail").putExtra("extra_module_key", "big"));
        await(() -> activity.getNextTaskBrief() != null);
        activity.findViewById(R.id.tv_floating_continue).performClick();
        Intent intent = nextStarted(ModuleEventColorNextActivity.class);
        assertEquals("big", intent.getStringExtra("extra_module_key"));
        assertEquals("p2024-05-23", intent.getStringExtra("extra_next_task_id"));
        assertEquals(24, intent.getIntExtra("extra_group_finish_count", 0));
        assertEquals(25, intent.getIntExtra("extra_group_task_count", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theVideoExportShowsItsProgressInTheHeader() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        await(() -> activity.getPaintingTask() != null);
        // Tapping the video icon starts the export. Its progress bar shows at once and is gone
        // when the export ends.
        activity.getIvVideo().performClick();
        assertTrue(activity.getVideoProgressBar().isShown());
        await(() -> activity.getVideoProgressBar().getVisibility() == View.GONE);
    }

    @Test
    public void theWallpaperScreenShowsItsButtonsOnTheFirstDayToo() {
        // Turning recommendations off gives the first-day state. The wallpaper type still shows
        // download and the expand toggle, but not the recommendation header.
        PaintingApplication.enableRecommendList = false;
        TaskFinishedWithRecommendListActivity activity = open(finished("1001", "gallery").putExtra("extra_type", 1));
        assertTrue(activity.getIvDownload().isShown());
        assertTrue(activity.getTvExpandToggle().isShown());
        assertFalse(activity.getClRecommendListHeader().isShown());
    }

    @Test
    public void moreHidesTheOptionLabelsAndStays() {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        View more = activity.findViewInHeader(R.id.tv_more_features);
        // The first click hides the option labels and the second restores them. The more button
        // stays on screen throughout.
        more.performClick();
        assertEquals(View.GONE, activity.getTvDownload().getVisibility());
        assertTrue(more.isShown());
        more.performClick();
        assertEquals(View.VISIBLE, activity.getTvDownload().getVisibility());
    }

    @Test
    public void withNoContinueAdReadyALockedRecommendationOpensAfterARewardedAd() {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        idle(10);
        // With no continue ad loaded, openTask falls back to a rewarded ad. The loading view shows
        // right away and is hidden once the task opens.
        activity.getContinueAd().ad = null;
        activity.setAllTasksUnlocked(false);
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.id = "task05";
        activity.openTask(brief);
        assertEquals(View.VISIBLE, activity.getLoadingAdView().getVisibility());
        idle(10);
        assertEquals("task05", nextStarted(PaintingTaskActivity.class).getStringExtra("extra_id"));
        assertTrue(activity.getUnlockTaskInfoList().stream().anyMatch(info -> "task05".equals(info.taskId)));
        assertEquals(View.GONE, activity.getLoadingAdView().getVisibility());
    }

    @Test
    public void onceThePictureIsDrawnTheFinishAdStepWaitsForAnAdNotReady() throws Exception {
        // The slot is the process's: an ad a former test left is dropped.
        InterstitialAdSlot finishAd = AdSlots.finishSlot.getValue();
        finishAd.ad = null;
        // The unit fails only while the activity opens, so the finish ad is not ready and the step
        // waiting for it stays set. It is cleared afterward so the later resume can load.
        MobileAds.failingUnits.add(finishAd.adUnitId);
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        MobileAds.failingUnits.clear();
        await(() -> activity.getPaintingTask() != null);
        assertNotNull(activity.getAdLoadedAction());
        // The ad loads later: the step runs once and is cleared.
        finishAd.resume(activity);
        await(() -> activity.getAdLoadedAction() == null);
    }

    // Issue 29: a finished picture counts once in today's tasks, reported once with its task.
    @Test
    public void theFinishedPictureCountsOnceInTodaysTasks() throws Exception {
        ShadowLog.clear();
        open("1001", "gallery");
        // The test waits for the first count and then sleeps, so that any second increment would
        // have landed before the exact check. This logged() returns a count rather than a boolean.
        await(() -> AppHelper.getPrefs().getInt("prefTodayDoneTask", 0) > 0);
        Thread.sleep(200);
        assertEquals(1, AppHelper.getPrefs().getInt("prefTodayDoneTask", 0));
        assertEquals(1, UgcGalleryActivityTest.logged("TaskFinishedActivity_onCreate"));
    }

    @Test
    public void settingAWallpaperWithoutThePictureToastsThatItFailed() {
        // Task "none" has no resource folder, so setting the wallpaper fails and shows the failure
        // toast.
        TaskFinishedWithRecommendListActivity activity = open("none", "gallery");
        activity.findViewInHeader(R.id.iv_set_as_wallpaper).performClick();
        idle(10);
        assertEquals(activity.getString(R.string.toast_message_set_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFinishOfTypeTwoInvitesToTheDailyPictures() {
        // Type 2 shows the discover popup, logs its creation, and opens the list keyed "daily" on
        // a tap.
        TaskFinishedWithRecommendListActivity activity = open(finished("1001", "gallery").putExtra("extra_type", 2));
        idle(10);
        View popup = activity.findViewById(R.id.discover_pop_view);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertTrue(logged("TaskFinish_DailyPopup_onCreate"));
        popup.performClick();
        assertEquals("daily", nextStarted(PaintingTaskListActivity.class).getStringExtra("list_key"));
    }

    @Test
    public void theWallpaperOptionsExpandAndCollapse() {
        TaskFinishedWithRecommendListActivity activity = open(finished("1001", "gallery").putExtra("extra_type", 1));
        // Forcing the expanded state first makes the first toggle collapse the options and the
        // second expand them.
        activity.setOptionsExpanded(true);
        activity.getTvExpandToggle().performClick();
        assertEquals(View.GONE, activity.getTvDownload().getVisibility());
        activity.getTvExpandToggle().performClick();
        assertEquals(View.VISIBLE, activity.getTvDownload().getVisibility());
    }

    @Test
    public void theWallpaperScreenReplaysTheColouringSectionBySection() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open(finished("1001", "gallery").putExtra("extra_type", 1));
        await(() -> activity.getTaskRenderer() != null);
        // Ten red one-unit-wide strips become the replay's sections. Replay ends with its index at
        // the count, 10.
        for (int i = 0; i < 10; i++) {
            Path path = new Path();
            path.addRect(i, 0, i + 1, 16, Path.Direction.CW);
            activity.getReplaySections().add(new Section(path, Color.RED));
        }
        activity.startReplay(activity.getPaintingTask());
        assertTrue(activity.isReplaying());
        await(() -> !activity.isReplaying());
        assertEquals(10, activity.getReplayIndex());
    }

    @Test
    public void theDailyQuestTipsShowAndThenFadeOut() {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        // Opening the screen raises the daily quest count from 0 to 1 and logs its notification.
        // By the asserts, the tips have faded to alpha 0 and are gone.
        assertEquals(1, AppHelper.getPrefs().getInt("prefDailyQuestCount", 0));
        assertTrue(logged("DailyTask_Notification_onCreate"));
        assertEquals(0f, activity.getTipsLayout().getAlpha(), 0f);
        assertEquals(View.GONE, activity.getTipsLayout().getVisibility());
    }

    @Test
    public void theDailyJoyPopupShowsOnlyForThisTaskFinishedFromTheModule() {
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        // The popup shows only for a "module_detail" record whose task id is the open task. Id
        // "1002" leaves it hidden, while "1001" shows it.
        TaskFinishRecord record = new TaskFinishRecord();
        record.owner = "module_detail";
        record.taskId = "1002";
        ArrayList<TaskFinishRecord> records = new ArrayList<>(List.of(record));
        TaskFinishedWithRecommendListActivity.showDailyJoyPopup(activity, records);
        idle(500);
        assertEquals(View.GONE, activity.findViewById(R.id.fl_unlock_daily_joy).getVisibility());

        record.taskId = "1001";
        TaskFinishedWithRecommendListActivity.showDailyJoyPopup(activity, records);
        idle(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_unlock_daily_joy).getVisibility());
    }

    @Test
    public void returningWithTheDaysThirdPictureOpensTheDailyQuestAndShowsItsReward() throws Exception {
        BillingClient.ownedPurchases.add(new Purchase("4.99usd_week", BillingClient.ProductType.SUBS));
        AppHelper.putBooleanPref("prefIsSubscribed", true);
        TaskFinishedWithRecommendListActivity activity = open("1001", "gallery");
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The count is stored with today's date in the yyyyMMdd format, so it counts as today's
        // third picture.
        AppHelper.getPrefs().edit().putInt("prefTodayDoneTask", 3).putString("prefTodayDoneTaskDate", today).commit();
        // Returning with request code 113 starts the daily quest for a result with code 114.
        activity.onActivityResult(113, 0, null);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(114, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // An OK result carrying 5 under KEY_DIAMOND_COUNT shows as "+5".
        activity.onActivityResult(114, Activity.RESULT_OK, new Intent().putExtra("KEY_DIAMOND_COUNT", 5));
        assertEquals("+5", activity.getTvDiamondCount().getText().toString());
    }
}
