package com.ixvonix.lib;

/** Runs one download to its end, telling its delegate how it goes. */
public interface DownloadRunnable extends Runnable {
    void setDelegate(DownloadCore delegate);
}
