package com.ixvonix.lib;

/** The request of a download's bytes from start on, up to end (exclusive; -1: to its end). */
public final class DownloadRange {
    public final String url;
    public final long start;
    public final long end;

    public DownloadRange(String url, long start, long end) {
        this.url = url;
        this.start = start;
        this.end = end;
    }
}
