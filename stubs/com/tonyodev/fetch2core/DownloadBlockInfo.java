// Replacement: Fetch2 downloader (not served).
package com.tonyodev.fetch2core;

public class DownloadBlockInfo {
    public int b;
    public int c;
    public long d;
    public long e;
    public long f;
}
