package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * A download with the Fetch2 front it is handed to (CheckInRewardInitializer kind 8 copies it into a new record).
 */
public final class DownloadBundle {
    public final Download download;
    public final FetchManager manager;

    public DownloadBundle(Download download, FetchManager manager) {
        this.download = download;
        this.manager = manager;
    }
}
