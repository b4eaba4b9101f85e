// Replacement: Fetch2 downloader (not served); a download asked for: its URL, the file it is saved to,
// and its id (n), made from the two as Fetch2 does.
package com.tonyodev.fetch2;

public class Request {
    public final String url;
    public final String file;
    public final int n;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.n = url.hashCode() * 31 + file.hashCode();
    }
}
