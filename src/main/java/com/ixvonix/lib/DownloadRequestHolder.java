/*
 * Fetches a file's length, splits it into one or two byte ranges and hands each to the executor,
 * then blocks until every slice has counted down the latch. The shared writer is closed whatever
 * happens; afterwards the delegate hears onError if a failure was recorded, or onComplete once the
 * slice records in tempDir are deleted. Nothing is reported when interrupted, terminated or no
 * delegate is set.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Downloads one file in slices fetched side by side (TaskRunnable kind 26), each writing its part
 * through the shared writer. The delegate hears the start, the progress and the end.
 */
public final class DownloadRequestHolder implements DownloadRunnable {
    /** Files from this size on are fetched in two slices. */
    static final long SPLIT_SIZE = 64 * 1024;
    private final DownloadInfo info;
    public final HttpDownloader downloader;
    public final String tempDir;
    public final FetchLogger logger;
    private final ExecutorService executor;
    public final Object monitor = new Object();
    public final Object lock = new Object();
    public final long progressInterval = 300L;
    public volatile boolean terminated;
    public volatile boolean interrupted;
    public boolean unknownSize;
    public ResponseWriter writer;
    /**
     * Copied into the record by getDownloadInfo before every report to the delegate.
     */
    public volatile long downloadedBytes;
    public DownloadCore delegate;
    /** The download and the Fetch2 front it is handed to (CheckInRewardInitializer kind 7). */
    public com.tonyodev.fetch2.Download download;
    public FetchManager manager;
    public int blockCount;
    public volatile Throwable failure;
    private CountDownLatch slicesLeft;

    public DownloadRequestHolder(DownloadInfo info, HttpDownloader downloader, String tempDir, FetchLogger logger, ExecutorService executor) {
        this.info = info;
        this.downloader = downloader;
        this.tempDir = tempDir;
        this.logger = logger;
        this.executor = executor;
    }

    public DownloadInfo getDownloadInfo() {
        this.info.downloaded = this.downloadedBytes;
        return this.info;
    }

    @Override
    public void setDelegate(DownloadCore delegate) {
        this.delegate = delegate;
    }

    public void onSliceFinished() {
        // Called once per slice; the await in run returns once all of them have counted down.
        this.slicesLeft.countDown();
    }

    @Override
    public void run() {
        List<FileSlice> slices = new ArrayList<>();
        try {
            long total = this.downloader.contentLength(this.info.url);
            // A negative length means the server gave none: then one slice runs from 0 to the end
            // (-1).
            this.unknownSize = total < 0;
            this.info.total = total;
            this.writer = new ResponseWriter(MathUtils.getFile(this.info.file));
            int count = this.unknownSize ? 1 : (total >= SPLIT_SIZE ? 2 : 1);
            // For 100001 bytes: size 50000, slices 0 to 50000 and 50000 to 100001, the last one
            // taking the remainder.
            long size = this.unknownSize ? -1L : total / count;
            for (int position = 0; position < count; position++) {
                long start = this.unknownSize ? 0L : position * size;
                long end = this.unknownSize ? -1L : (position == count - 1 ? total : start + size);
                slices.add(new FileSlice(this.info.b, position, start, end, 0L));
            }
            this.blockCount = count;
            // Made before any slice is queued, since a slice may finish at once and count it down.
            this.slicesLeft = new CountDownLatch(count);
            if (this.delegate != null) {
                this.delegate.onStarted(getDownloadInfo(), count);
            }
            for (FileSlice slice : slices) {
                this.executor.execute(new TaskRunnable(26, this, slice));
            }
            // This thread waits here; an exception from contentLength skips the wait and leaves
            // failure set.
            this.slicesLeft.await();
        } catch (Exception e) {
            this.failure = e;
        } finally {
            try {
                // Null when the failure came before the writer was made.
                if (this.writer != null) {
                    this.writer.close();
                }
            } catch (IOException e) {
                this.logger.error("FileDownloader", e);
            }
        }
        // A stopped download ends silently, with neither error nor completion.
        if (this.interrupted || this.terminated || this.delegate == null) {
            return;
        }
        if (this.failure != null) {
            this.delegate.onError(getDownloadInfo(), FetchError.of(this.failure), this.failure);
            return;
        }
        // Slice records are deleted only on success; a failed download keeps them.
        for (FileSlice slice : slices) {
            new File(com.facebook.appevents.AppRequests.slicePath(slice.downloadId, slice.position, this.tempDir)).delete();
        }
        this.delegate.onComplete(getDownloadInfo());
    }
}
