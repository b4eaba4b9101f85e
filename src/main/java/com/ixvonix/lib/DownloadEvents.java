package com.ixvonix.lib;

/**
 * Hears one download by its tag: its progress (0 to 100), its completion or its error.
 */
public interface DownloadEvents {
    void onCompleted(String tag);

    void onError(String tag, String message, Throwable throwable);

    void onProgress(int progress, String tag);
}
