// Stand-in for the Vungle SDK's asset downloader: there are no Vungle ads, so nothing is downloaded.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    public static void a(AssetDownloader downloader, DownloadRequest request, AssetDownloadListener listener) {
    }
}
