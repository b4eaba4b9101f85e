// Stand-in for the Vungle SDK's asset download listener; no Vungle download calls it here.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    class DownloadError {
    }
}
