package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** The slice downloaders running, by download id; lock the lock to read or change them. */
public final class DownloaderRegistry {
    public final Object lock = new Object();
    public final Map<Integer, DownloadRunnable> downloaders = new HashMap<>();
}
