package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * Fetch2's front (FetchImpl), reaching through its handler to the downloads' database, which makes new records.
 */
public final class FetchManager {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public final Handler handler = new Handler();
    }

    public static final class Handler {
        public final Database database = new Database();
    }

    public static final class Database {
        public DownloadInfo newDownloadInfo() {
            return new DownloadInfo();
        }
    }
}
