// Stand-in for the Vungle SDK's asset download request; none is made here.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
