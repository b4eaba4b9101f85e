// Replacement: Fetch2 downloader (not served); a group of downloads.
package com.tonyodev.fetch2.model;

import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.List;

public class FetchGroupInfo {
    public final int id;
    public final List<Download> downloads = new ArrayList<>();

    public FetchGroupInfo(int id) {
        this.id = id;
    }

    /** The group now holds the given downloads. */
    public static void b(List<? extends Download> downloads, FetchGroupInfo group) {
        synchronized (group.downloads) {
            group.downloads.clear();
            group.downloads.addAll(downloads);
        }
    }
}
