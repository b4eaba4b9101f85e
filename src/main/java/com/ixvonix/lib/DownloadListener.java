/*
 * DownloadCore calls onStarted, onDownloadBlockUpdated and onProgress directly; status changes
 * reach listeners through TaskRunnable kind 27.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlockInfo;

import java.util.List;

/** Hears the downloads of a downloader, on the main thread. */
public interface DownloadListener {
    void onQueued(Download download, boolean waitingOnNetwork);

    void onWaitingNetwork(Download download);

    void onCompleted(Download download);

    void onError(Download download, FetchError error, Throwable throwable);

    /**
     * DownloadCore passes -1 for both the eta and the speed.
     */
    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onAdded(Download download);

    void onResumed(Download download);

    void onDeleted(Download download);

    void onPaused(Download download);

    void onRemoved(Download download);

    /**
     * The raw list is empty when it comes from DownloadCore; totalBlocks is the slice count, one
     * or two.
     */
    void onStarted(Download download, List downloadBlocks, int totalBlocks);

    void onCancelled(Download download);

    /**
     * Unlike the others, this one gets the DownloadInfo record and the block that moved.
     */
    void onDownloadBlockUpdated(DownloadInfo download, DownloadBlockInfo downloadBlock, int totalBlocks);
}
