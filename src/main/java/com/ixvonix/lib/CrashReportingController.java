package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Crash reporting's controller, as far as the start-up continuations use it: its task queue, the
 * unsent reports, and the tasks that tell the settings and the cached reports are dealt with.
 */
public final class CrashReportingController {
    /** Runs its calls one after another; a call that gives a Task completes the queue's task with it. */
    public static final class TaskQueue {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public Task<Object> submit(Callable<?> callable) {
            TaskCompletionSource<Object> source = new TaskCompletionSource<>();
            this.executor.execute(() -> {
                try {
                    Object result = callable.call();
                    if (result instanceof Task) {
                        ((Task<Object>) result).addOnCompleteListener(this.executor, done -> source.trySetResult(done.isSuccessful() ? done.getResult() : null));
                    } else {
                        source.trySetResult(result);
                    }
                } catch (Exception e) {
                    ReportLogger.instance.logError("Queued call failed", e);
                    source.trySetResult(null);
                }
            });
            return source.getTask();
        }
    }

    /** The reports not sent yet; process hands them on, in order, on the executor. */
    public static final class UnsentReports {
        public final List<String> pending = new ArrayList<>();
        public final List<String> sent = new ArrayList<>();

        public void process(Object filter, Executor executor) {
            executor.execute(() -> {
                synchronized (this) {
                    this.sent.addAll(this.pending);
                    this.pending.clear();
                }
            });
        }
    }

    public final TaskQueue taskQueue = new TaskQueue();
    public final UnsentReports unsentReports = new UnsentReports();
    public final TaskCompletionSource<Object> settingsReady = new TaskCompletionSource<>();
    public final TaskCompletionSource<Object> cachedReportsSource = new TaskCompletionSource<>();
    public final Executor executor;
    public volatile boolean settingsLoaded;

    /** The report files that are not sessions' own: the native crash ones (".ae" files). */
    public static final FilenameFilter fileFilter = (dir, name) -> name.startsWith(".ae");

    /** The executor the cached reports are sent on. */
    public static final class ReportExecutors {
        public final Executor executor;

        ReportExecutors(Executor executor) {
            this.executor = executor;
        }
    }

    /** The folder of the reports written for sending. */
    public static final class Reporter {
        public final File reportDir;

        Reporter(File reportDir) {
            this.reportDir = reportDir;
        }
    }

    /** The report files on disk, held by the storage's holder. */
    public static final class Storage {
        public final Storage holder = this;
        public final CrashReportFiles files;

        Storage(CrashReportFiles files) {
            this.files = files;
        }
    }

    public final DataCollectionHelper dataCollection = new DataCollectionHelper();
    public final ReportExecutors executors;
    public final Reporter reporter;
    public final Storage storage;

    public CrashReportingController(Executor executor) {
        this(executor, new File(AppContextProvider.getContext().getFilesDir(), ".crashlytics"));
    }

    /** The controller over the report files under root. */
    public CrashReportingController(Executor executor, File root) {
        this.executor = executor;
        this.executors = new ReportExecutors(executor);
        this.reporter = new Reporter(root);
        this.storage = new Storage(new CrashReportFiles(root));
    }

    /** Queues the named report for sending; fatal says whether it tells of a crash. */
    public static void submitReport(CrashReportingController controller, String name, Boolean fatal) {
        synchronized (controller.unsentReports) {
            controller.unsentReports.pending.add(name);
        }
    }

    public static void onSettingsLoaded(CrashReportingController controller) {
        controller.settingsLoaded = true;
    }
}
