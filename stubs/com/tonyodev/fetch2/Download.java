// Replacement: Fetch2 downloader (not served); a download as its listeners see it.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    /** The namespace of the downloader that runs it. */
    String k0();

    String getUrl();

    String getFile();

    /** Percent done, or -1 while the size is unknown. */
    int getProgress();
}
