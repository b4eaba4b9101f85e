package com.ixvonix.lib;

import android.content.Context;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs downloads on threads of their own (TaskRunnable kind 25); the dispatcher hears how they go. */
public final class DownloadManagerImpl {
    public final Object lock = new Object();
    public final HashMap<Integer, DownloadRunnable> runningDownloads = new HashMap<>();
    public final List<DownloadListener> dispatcher = new CopyOnWriteArrayList<>();
    public final Provider provider = new Provider();
    /** Whether listeners hear progress, and at most once per limit ms. */
    public final boolean enabled = true;
    public final int limit = 300;
    public final DownloaderRegistry registry = new DownloaderRegistry();
    public final FetchLogger logger = new FetchLogger();
    /** Told each time a download's run is over. */
    public CompletionHandler completionHandler = () -> { };
    public final Context context;
    public final String namespace;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpDownloader downloader = new HttpDownloader();

    /** The downloads' records by id (updater), each stored as it changes. */
    public static final class Provider {
        public final ConcurrentHashMap<Integer, DownloadInfo> updater = new ConcurrentHashMap<>();
    }

    public interface CompletionHandler {
        void onFinished();
    }

    public DownloadManagerImpl(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
    }

    /** Starts the download on a thread of its own. */
    public void start(DownloadInfo download) {
        download.c = this.namespace;
        synchronized (this.lock) {
            this.runningDownloads.put(download.getId(), null);
        }
        this.executor.execute(new TaskRunnable(25, download, this));
    }

    /** The download's slice downloader; its slice records go in the cache's fetch folder. */
    public DownloadRunnable createDownloader(Download download) {
        String tempDir = new File(this.context.getCacheDir(), "fetch").getPath();
        return new DownloadRequestHolder((DownloadInfo) download, this.downloader, tempDir, this.logger, this.executor);
    }

    public void removeDownload(Download download) {
        synchronized (this.lock) {
            this.runningDownloads.remove(download.getId());
        }
        synchronized (this.registry.lock) {
            this.registry.downloaders.remove(download.getId());
        }
    }
}
