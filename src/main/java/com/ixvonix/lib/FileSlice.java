/*
 * One byte range of a download, named by download id and slice position, with its progress so far.
 */
package com.ixvonix.lib;

/** One part of a download, fetched on its own. */
public final class FileSlice {
    public final int downloadId;
    public final int position;
    public final long startBytes;
    public final long endBytes;
    /**
     * Volatile, so a count written by the downloading thread is seen by readers on other threads.
     */
    public volatile long downloaded;

    public FileSlice(int downloadId, int position, long startBytes, long endBytes, long downloaded) {
        this.downloadId = downloadId;
        this.position = position;
        this.startBytes = startBytes;
        this.endBytes = endBytes;
        this.downloaded = downloaded;
    }
}
