/*
 * Robolectric tests take the painting screen through opening, downloading, colouring, finishing
 * and leaving. setUp starts a local AppServer, points the API client's base URL at it and empties
 * the store's two shared maps, so no test inherits cached resources or colouring records. Some
 * tests write a task folder holding only a red 20x20 preview.png, so the screen loads from disk.
 * Others leave the folder out, so the screen must download the task first. Tests poll with await
 * and logged from UgcGalleryActivityTest, and idle the main looper to run posted work before
 * asserting.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static com.norsalix.art.activity.UgcGalleryActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.DownloadEvents;
import com.ixvonix.lib.DownloadRegistry;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.PaintingTaskStore;
import com.ixvonix.lib.ResourceState;
import com.ixvonix.lib.Section;
import com.ixvonix.lib.StoragePaths;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.ExitBannerAdView;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The painting screen: open, download, colour, finish and leave. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingTaskActivityTest {
    /**
     * Kept as the concrete application type so progressIsKeptWhenTheAppStartsAgain can call its
     * onCreate again.
     */
    private PaintingApplication app;

    @Before
    public void setUp() throws Exception {
        app = (PaintingApplication) RuntimeEnvironment.getApplication();
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        // Both maps are static, so entries left by an earlier test would make a task look already
        // loaded or already coloured.
        PaintingTaskStore.taskResourceMap.clear();
        PaintingTaskStore.executeRecords.clear();
    }

    @After
    public void tearDown() {
        AppServer.stop();
        // Undoes the property set in setUp so this run's server URL does not outlive the test.
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    /**
     * Writes only preview.png into the task's resource folder; mkdirs reports false when the
     * folder already exists, and that result is ignored, so repeated calls just rewrite the file.
     */
    static void folder(String taskId) throws Exception {
        File dir = new File(StoragePaths.getTaskResourceDir(RuntimeEnvironment.getApplication()), taskId);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The red fill is what theContentIsReadFirstAndTheFolderKeepsItsPicture later reads back
        // at pixel (0, 0).
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "preview.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * setup() runs create, start and resume, so loading has already begun when this returns; the
     * "gallery" value of "from" is what the finish record later stores as its owner.
     */
    private ActivityController<PaintingTaskActivity> open(String taskId) {
        Intent intent = new Intent(app, PaintingTaskActivity.class).putExtra("extra_id", taskId).putExtra("from", "gallery");
        return Robolectric.buildActivity(PaintingTaskActivity.class, intent).setup();
    }

    /**
     * Builds a 10x10 square path; square(0, 0) spans 0..10 and square(10, 10) spans 10..20, so the
     * two sit on the diagonal of the 20x20 preview.
     */
    private static Section square(int left, int top) {
        Path path = new Path();
        path.addRect(left, top, left + 10, top + 10, Path.Direction.CW);
        return new Section(path, Color.BLUE);
    }

    /** A task of the folder's picture with two sections, loaded on the screen. */
    private PaintingTaskActivity loadedWithSections(String taskId) throws Exception {
        folder(taskId);
        PaintingTaskActivity activity = open(taskId).get();
        await(() -> activity.task != null);
        PaintingTask task = activity.task;
        // The size is set after the load to match the 20x20 preview, and the sections go into the
        // live task, so colouring them counts against its section list.
        task.width = 20;
        task.height = 20;
        task.sections.add(square(0, 0));
        task.sections.add(square(10, 10));
        return activity;
    }

    @Test
    public void aTaskWithItsFolderShowsWithItsGuideAndFadeIn() throws Exception {
        // Clearing the log makes logged count only this test's events.
        ShadowLog.clear();
        folder("task01");
        PaintingTaskActivity activity = open("task01").get();
        assertTrue(logged("PaintingTaskActivity_onCreate") > 0);
        await(() -> activity.task != null);
        // Idling runs the posted work, so the fade-in has reached its end alpha of 1 before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("task01", activity.taskId);
        // The surface must hold the very task object the screen loaded, not a copy.
        assertSame(activity.task, activity.surface.sectionState);
        assertNotNull(activity.surface.regionDecoder);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.taskGuide.view.getVisibility());
        assertEquals(1f, activity.surface.getAlpha(), 0f);
    }

    @Test
    public void aTaskWithoutFilesIsDownloadedFromTheServerFirst() throws Exception {
        // No folder is written, so the task can only come from the server.
        PaintingTaskActivity activity = open("task02").get();
        await(() -> activity.task != null);
        assertTrue(new File(StoragePaths.getTaskResourceDir(app), "task02/preview.png").length() > 0);
        assertEquals(Integer.valueOf(100), ((androidx.lifecycle.LiveData<?>) PaintingTaskManager.getTaskProgress(app, "task02", 1)).getValue());
        // The registry's tag and path entries are expected to be dropped once the download ends.
        await(() -> DownloadRegistry.tags.isEmpty() && DownloadRegistry.paths.isEmpty());
    }

    @Test
    public void aFailedDownloadEndsInTheErrorAndLeavesNothing() throws Exception {
        PaintingTaskActivity activity = open("nosuchtask").get();
        // Read right after open, since the store entry exists by then and the test then watches
        // its final state.
        androidx.lifecycle.LiveData<?> state = PaintingTaskStore.taskResourceMap.get("nosuchtask").taskLiveData;
        await(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(LoadState.ERROR, ((ResourceState<?>) state.getValue()).status);
        assertEquals("REQUEST_NOT_SUCCESSFUL(12)", ((ResourceState<?>) state.getValue()).message);
        // A failed download must not leave a partial task folder behind.
        assertFalse(new File(StoragePaths.getTaskResourceDir(app), "nosuchtask").exists());
        assertNull(activity.task);
        await(() -> DownloadRegistry.tags.isEmpty());
    }

    @Test
    public void aDownloadListenerHearsOnlyItsOwnDownload() throws Exception {
        // One listener serves both downloads, so each recorded event carries its tag to show which
        // download raised it.
        List<String> heard = new ArrayList<>();
        DownloadEvents events = new DownloadEvents() {
            @Override
            public void onCompleted(String tag) {
                heard.add("done " + tag);
            }

            @Override
            public void onError(String tag, String message, Throwable throwable) {
                heard.add("error " + tag);
            }

            @Override
            public void onProgress(int progress, String tag) {
                heard.add("progress " + tag);
            }
        };
        String dir = StoragePaths.getTaskResourceDir(app);
        DownloadRegistry.start("a", AppServer.url() + "image/task03.png", dir + "a.png", events);
        DownloadRegistry.start("b", AppServer.url() + "image/missing.png", dir + "b.png", events);
        // Waits for both outcomes and an empty registry before checking that neither event went to
        // the other tag.
        await(() -> heard.contains("done a") && heard.contains("error b") && DownloadRegistry.tags.isEmpty());
        assertFalse(heard.contains("done b"));
        assertFalse(heard.contains("error a"));
        assertTrue(DownloadRegistry.dispatcher.manager.dispatcher.isEmpty());
    }

    @Test
    public void aTapColoursTheSectionFromTheFinishedPictureOnce() throws Exception {
        PaintingTaskActivity activity = loadedWithSections("task04");
        Section first = activity.task.sections.get(0);
        RectF outline = new RectF();
        // The first colour adds one paint entry and records the section as executed; executedData
        // "0" is the index of the coloured section.
        activity.surface.colour(first);
        assertEquals(1, activity.surface.sectionPaints.size());
        assertNotNull(activity.surface.sectionPaints.get(0).paint);
        assertEquals(List.of(first), activity.task.executedSectionList);
        assertEquals("0", PaintingTaskStore.executeRecords.get("task04").executedData);
        assertEquals(1, activity.getTaskStatus("task04"));
        // Coloured again: only the closing entry comes, and the outline has not moved.
        activity.surface.colour(first);
        assertEquals(1, activity.surface.sectionPaints.size());
        assertEquals(1, activity.task.executedSectionList.size());
        // Computed with exact bounds; the square must still be at (0, 0)-(10, 10), so colouring
        // left its path untouched.
        first.getPath().computeBounds(outline, true);
        assertEquals(new RectF(0, 0, 10, 10), outline);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theLastSectionRecordsTheFinishAndOpensTheFinishedScreen() throws Exception {
        PaintingTaskActivity activity = loadedWithSections("task05");
        // Colouring both of the two sections completes the task, which triggers the finish path.
        activity.surface.colour(activity.task.sections.get(0));
        activity.surface.colour(activity.task.sections.get(1));
        assertEquals("Done", PaintingTaskStore.executeRecords.get("task05").status.name());
        // The finish record stores the owner from the "from" extra ("gallery") alongside the task
        // id.
        assertTrue(AppHelper.getStringPrefWithContext(app, "prefTaskFinishRecords").contains("{\"owner\":\"gallery\",\"taskId\":\"task05\"}"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskFinishedWithRecommendListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("task05", next.getStringExtra("extra_id"));
        assertEquals(0, next.getIntExtra("extra_type", -1));
        assertTrue(activity.isFinishing());
        // A finished painting returns task_result 1; leaving by back returns 0, as
        // backPassesTheLoadedAdThenLeaves checks.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("task_result", -1));
    }

    @Test
    public void aPictureOfAThemeTellsTheFinishedScreenItsTheme() throws Exception {
        folder("task10");
        // The theme key extra rides on the intent so the finish can forward it.
        Intent intent = new Intent(app, PaintingTaskActivity.class).putExtra("extra_id", "task10").putExtra("from", "theme_detail")
                .putExtra("extra_theme_key", "forest");
        PaintingTaskActivity activity = Robolectric.buildActivity(PaintingTaskActivity.class, intent).setup().get();
        await(() -> activity.task != null);
        // The only section, so colouring it finishes the task at once.
        activity.task.sections.add(square(0, 0));
        activity.surface.colour(activity.task.sections.get(0));
        assertEquals("forest", shadowOf(app).getNextStartedActivity().getStringExtra("extra_theme_key"));
    }

    @Test
    public void progressIsKeptWhenTheAppStartsAgain() throws Exception {
        PaintingTaskActivity activity = loadedWithSections("task11");
        // Only the second section is coloured, so executedData is "1" and the status stays
        // Processing.
        activity.surface.colour(activity.task.sections.get(1));
        activity.finish();
        // A new process on the same data folder: nothing in memory, then the app starts.
        PaintingTaskStore.executeRecords.clear();
        app.onCreate();
        assertEquals("1", PaintingTaskStore.getExecuteRecord("task11").executedData);
        assertEquals(ExecuteStatus.Processing, PaintingTaskStore.getExecuteRecord("task11").status);
        assertEquals(1, open("task11").get().getTaskStatus("task11"));
    }

    @Test
    public void theContentIsReadFirstAndTheFolderKeepsItsPicture() throws Exception {
        ShadowLog.clear();
        folder("task12");
        PaintingTaskActivity activity = open("task12").get();
        await(() -> activity.task != null);
        for (String entry : new String[]{"finished", "contourv"}) {
            // Both content entries must show up in the CrashReporter logs as read from the task's
            // content path.
            assertTrue(ShadowLog.getLogsForTag("CrashReporter").stream().anyMatch(log -> log.msg.endsWith("task12/content subPath=" + entry)));
        }
        assertEquals(new File(StoragePaths.getTaskResourceDir(app), "task12/preview.png").getPath(), activity.task.previewPath);
        // The picture shown must be the folder's red preview, so a present folder is used, not
        // overwritten by a download.
        assertEquals(Color.RED, activity.surface.picture.getPixel(0, 0));
    }

    @Test
    public void theExitBannerLoadsWithTheScreenAndGoesWithIt() throws Exception {
        ShadowLog.clear();
        folder("task13");
        ActivityController<PaintingTaskActivity> controller = open("task13");
        ExitBannerAdView banner = controller.get().exitBanner;
        // Exactly one display event proves the banner was shown once, not reloaded.
        await(() -> logged("PaintingTask_NativeWindow_onDisplay") == 1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.shownView);
        controller.pause().stop().destroy();
        // Destroying the screen must release the banner's shown view.
        assertNull(banner.shownView);
    }

    @Test
    public void withTheAdSwitchOnAndNoAdTheFinishWaitsForTheLoad() throws Exception {
        PaintingTaskActivity activity = loadedWithSections("task06");
        // The ad switch is on; nulling the loaded ad forces the finish to wait for a load.
        assertTrue(activity.paintingLoader.config.isEnabled(false));
        activity.paintingLoader.ad = null;
        activity.surface.colour(activity.task.sections.get(0));
        activity.surface.colour(activity.task.sections.get(1));
        assertFalse(activity.isFinishing());
        // Two seconds of main-looper time is enough for the pending finish to go ahead without an
        // ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPassesTheLoadedAdThenLeaves() throws Exception {
        PaintingTaskActivity activity = loadedWithSections("task07");
        await(() -> activity.paintingLoader.isLoaded());
        // With an ad loaded, back defers leaving: the pending flag and action hold the exit until
        // the ad's callback runs.
        activity.onBackPressed();
        assertTrue(activity.callbackPending);
        assertNotNull(activity.pendingAction);
        assertFalse(activity.isFinishing());
        // Idling delivers the ad callback, which runs the pending action and clears both fields.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.callbackPending);
        assertNull(activity.pendingAction);
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("task_result", -1));
    }

    @Test
    public void anAdClosingAfterTheScreenIsGoneLetsTheSurfaceGo() throws Exception {
        folder("task08");
        ActivityController<PaintingTaskActivity> controller = open("task08");
        PaintingTaskActivity activity = controller.get();
        await(() -> activity.task != null && activity.paintingLoader.isLoaded());
        activity.onBackPressed();
        // The screen is destroyed while the ad's callback is still pending.
        controller.pause().stop().destroy();
        // The decoder must stay usable until the late ad callback runs, then be recycled by it.
        assertFalse(activity.surface.regionDecoder.isRecycled());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.surface.regionDecoder.isRecycled());
    }

    @Test
    public void withoutAnAdBackLeavesAtOnce() throws Exception {
        // GlobalState.enabled is static; the finally block restores it so later tests keep ads on.
        com.ixvonix.lib.GlobalState.enabled = false;
        try {
            PaintingTaskActivity activity = loadedWithSections("task09");
            activity.onBackPressed();
            assertFalse(activity.callbackPending);
            assertTrue(activity.isFinishing());
        } finally {
            com.ixvonix.lib.GlobalState.enabled = true;
        }
    }
}
