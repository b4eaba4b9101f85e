/*
 * Shares the record map and listener list a running download reports into, storing each change in
 * updater before posting to the listeners on the main handler. Start and end reach every listener;
 * progress is stored on every call but posted only when enabled and no sooner than limit ms after
 * the last post.
 */
package com.ixvonix.lib;

import android.os.SystemClock;

import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlockInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps a running download's record (updater) and tells the listeners how it goes, on the main
 * thread: its start, its progress while enabled (at most once per limit ms), and its end through
 * TaskRunnable kind 27.
 */
public final class DownloadCore {
    public final List<DownloadListener> dispatcher;
    public final Map<Integer, DownloadInfo> updater;
    public final boolean enabled;
    public final int limit;
    /**
     * Uptime in ms of the last progress post; it starts at 0, so the first call passes once uptime
     * reaches limit.
     */
    private long lastProgress;

    public DownloadCore(List<DownloadListener> dispatcher, Map<Integer, DownloadInfo> updater, boolean enabled, int limit) {
        this.dispatcher = dispatcher;
        this.updater = updater;
        this.enabled = enabled;
        this.limit = limit;
    }

    public void onStarted(DownloadInfo info, int blockCount) {
        info.k = Status.DOWNLOADING;
        this.updater.put(info.b, info);
        for (DownloadListener listener : this.dispatcher) {
            // The block list sent here is always empty; listeners get only the count.
            Handlers.main.handler.post(() -> listener.onStarted(info, Collections.emptyList(), blockCount));
        }
    }

    public void onBlockProgress(DownloadInfo info, DownloadBlockInfo block, int blockCount) {
        // Stored before the throttle check, so the record stays current even when no listener is
        // told.
        this.updater.put(info.b, info);
        long now = SystemClock.uptimeMillis();
        // With limit 300 and the last post at 1000, a call at 1200 is dropped and one at 1300 is
        // posted.
        if (!this.enabled || now - this.lastProgress < this.limit) {
            return;
        }
        this.lastProgress = now;
        for (DownloadListener listener : this.dispatcher) {
            Handlers.main.handler.post(() -> {
                listener.onDownloadBlockUpdated(info, block, blockCount);
                // Eta and speed aren't measured here, so -1 is passed for both.
                listener.onProgress(info, -1L, -1L);
            });
        }
    }

    public void onComplete(DownloadInfo info) {
        info.k = Status.COMPLETED;
        dispatch(info);
    }

    public void onError(DownloadInfo info, FetchError error, Throwable throwable) {
        info.k = Status.FAILED;
        info.l = error;
        dispatch(info);
    }

    private void dispatch(DownloadInfo info) {
        this.updater.put(info.b, info);
        postStatus(this.dispatcher, info);
    }

    /** Each listener hears the download's status on the main thread. */
    static void postStatus(List<DownloadListener> listeners, DownloadInfo info) {
        for (DownloadListener listener : listeners) {
            Handlers.main.handler.post(new TaskRunnable(27, info, listener));
        }
    }
}
