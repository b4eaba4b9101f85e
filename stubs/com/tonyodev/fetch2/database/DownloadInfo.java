// Replacement: Fetch2 downloader (not served); a download's record: id (b), namespace (c), status (k) and error (l).
package com.tonyodev.fetch2.database;

import com.ixvonix.lib.FetchError;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

public class DownloadInfo implements Download {
    public int b;
    public String c = "";
    public String url = "";
    public String file = "";
    public volatile Status k = Status.NONE;
    public volatile FetchError l = FetchError.NONE;
    public volatile long downloaded;
    public volatile long total = -1L;

    @Override
    public int getId() {
        return this.b;
    }

    @Override
    public String k0() {
        return this.c;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String getFile() {
        return this.file;
    }

    @Override
    public int getProgress() {
        // Fetch2 caps progress at 100, but this stub does not: 150 of 100 bytes gives 150.
        return this.total > 0 ? (int) (this.downloaded * 100 / this.total) : -1;
    }
}
