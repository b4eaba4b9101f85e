/*
 * Exercises three supporting parts of the painting screen against the Robolectric application. The
 * content reader is given a missing file and a small file it cannot process, and the test checks
 * the result code, the crash log and that nothing was cached. The app database singleton is
 * checked for storing and reading back task infos and unlock records. TaskWorker is called with
 * different numeric kinds and arguments, and each kind's effect is observed on a runnable, a
 * crash-reporting controller backed by a direct executor, or a returned task.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;


import com.google.android.gms.tasks.Task;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executor;

/** The painting screen's pieces: the content reader, the app database and TaskWorker's library kinds. */
@RunWith(RobolectricTestRunner.class)
public class PaintingPiecesTest {
    /**
     * All file paths and the database here resolve against the Robolectric application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theReaderOpensNoContentAndCachesNothing() throws Exception {
        // A name with no content file yields code 1 and no data.
        ReadResult missing = ResourceReader.readContourData(context, "nofile");
        assertEquals(1, missing.code);
        assertNull(missing.data);
        File content = new File(PaintingTask.getContentCryptPath(context, "other"));
        content.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(content)) {
            // A few bytes that the reader cannot turn into content, so the bitmap read has to fail
            // past the file-open step.
            out.write(new byte[]{'a', 'b', 'c', 'd', 0, 1, 1, 2, 3});
        }
        // Clearing the log first means the first CrashReporter entry checked below comes from this
        // read.
        ShadowLog.clear();
        ReadResult other = ResourceReader.readBitmap(context, "other", new BitmapFactory.Options());
        assertEquals(1, other.code);
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").get(0).msg.contains("Res.process returns null"));
        // A failed read leaves no cache entry under the content path plus "/finished".
        assertNull(ResourceReader.memoryCache.get(content.getPath() + "/finished"));
    }

    @Test
    public void taskInfosAreEqualByAllFields() {
        // The toString below shows the constructor order: dailyTag, isModule, isUgc, then id and
        // taskListKey.
        TaskInfo info = new TaskInfo(1, 0, 0, "t1", "daily");
        assertEquals(info, new TaskInfo(1, 0, 0, "t1", "daily"));
        assertEquals(info.hashCode(), new TaskInfo(1, 0, 0, "t1", "daily").hashCode());
        // Differing only in isUgc, or in a null taskListKey, is enough to break equality.
        assertNotEquals(info, new TaskInfo(1, 0, 1, "t1", "daily"));
        assertNotEquals(info, new TaskInfo(1, 0, 0, "t1", null));
        assertEquals("TaskInfo(id=t1, taskListKey=daily, dailyTag=1, isModule=0, isUgc=0)", info.toString());
    }

    @Test
    public void theDatabaseKeepsTaskInfosPurchasesAndUnlocks() {
        PaintingDataBase db = PaintingDataBase.getInstance();
        // The database starts empty, so the lookup gives null and the purchase list is empty.
        assertNull(db.taskInfoDao().getTaskInfo("t1"));
        assertTrue(db.iabDao().getAll().isEmpty());
        db.taskInfoDao().insert(new TaskInfo(2, 1, 0, "t1", null));
        // The read-back row equals the inserted one because equality covers every field.
        assertEquals(new TaskInfo(2, 1, 0, "t1", null), db.taskInfoDao().getTaskInfo("t1"));
        db.unlockDao().insert(new UnlockTaskInfo("t2", "ad"));
        List<UnlockTaskInfo> unlocks = db.unlockDao().getAll();
        assertEquals("t2", unlocks.get(0).taskId);
        assertEquals("ad", unlocks.get(0).unlockBy);
    }

    @Test
    public void theWorkerRunsItsLibraryKinds() throws Exception {
        boolean[] ran = {false};
        // Kind 1 treats its third argument as a Runnable and runs it.
        new TaskWorker(1, null, (Runnable) () -> ran[0] = true).call();
        assertTrue(ran[0]);
        // A direct executor makes the controller's work run on the calling thread, so its effects
        // can be checked right after each call.
        Executor direct = Runnable::run;
        File root = new File(context.getFilesDir(), "reports");
        CrashReportingController controller = new CrashReportingController(direct, root);
        // Kind 3 queues the named report among the controller's unsent pending reports.
        new TaskWorker(3, "report1", controller).call();
        assertEquals(List.of("report1"), controller.unsentReports.pending);
        controller.storage.files.crashDir.mkdirs();
        new File(controller.storage.files.crashDir, "crash1").createNewFile();
        // Kind 2 clears the crash directory through the controller in the holder and returns a
        // Task, which completes the cached-reports source as well.
        Task<?> deleted = (Task<?>) new TaskWorker(2, new MultiTypeHolder(0, controller, null), Boolean.FALSE).call();
        assertTrue(deleted.isSuccessful());
        assertEquals(0, controller.storage.files.crashDir.listFiles().length);
        assertTrue(controller.cachedReportsSource.getTask().isComplete());
        // Kind 4 builds an UnlockTaskInfo whose unlockBy comes from the last field of the
        // TaskSource.
        Task<?> made = (Task<?>) new TaskWorker(4, new TaskHelper(), new TaskSource(13, null, new com.norsalix.art.model.PaintingTaskBrief(), "ad")).call();
        assertEquals("ad", ((UnlockTaskInfo) made.getResult()).unlockBy);
    }
}
