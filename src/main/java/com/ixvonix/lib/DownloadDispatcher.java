package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * The app's downloader (the copy of Fetch2 in DownloadManagerImpl): registered listeners hear every
 * download; a request is enqueued and runs at once; a cancelled download is removed, and its
 * listeners hear onRemoved.
 */
public final class DownloadDispatcher {
    public final DownloadManagerImpl manager;

    public DownloadDispatcher(DownloadManagerImpl manager) {
        this.manager = manager;
    }

    public void register(DownloadListener listener) {
        this.manager.dispatcher.add(listener);
    }

    public void unregister(DownloadListener listener) {
        this.manager.dispatcher.remove(listener);
    }

    public void enqueue(Request request) {
        DownloadInfo info = new DownloadInfo();
        info.b = request.n;
        info.url = request.url;
        info.file = request.file;
        info.k = Status.QUEUED;
        this.manager.provider.updater.put(info.b, info);
        this.manager.start(info);
    }

    /** Drops the download's record; its listeners hear that it was removed. */
    public void cancel(int id) {
        DownloadInfo info = this.manager.provider.updater.remove(id);
        if (info == null) {
            return;
        }
        info.k = Status.REMOVED;
        DownloadCore.postStatus(this.manager.dispatcher, info);
    }
}
