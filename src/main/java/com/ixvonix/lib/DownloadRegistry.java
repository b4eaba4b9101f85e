package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * The downloads running: each one's tag and file by download id, and the dispatcher they run in.
 */
public final class DownloadRegistry {
    public static final Map<Integer, String> tags = new HashMap<>();
    public static final Map<Integer, String> paths = new HashMap<>();
    /** The dispatcher of the application that runs now. */
    public static DownloadDispatcher dispatcher;

    private DownloadRegistry() {
    }

    /** Downloads the URL to the file; the events hear it under the tag. */
    public static void start(String tag, String url, String path, DownloadEvents events) {
        if (dispatcher == null || dispatcher.manager.context != AppContextProvider.getContext()) {
            dispatcher = new DownloadDispatcher(new DownloadManagerImpl(AppContextProvider.getContext(), "painting"));
        }
        Request request = new Request(url, path);
        tags.put(request.n, tag);
        paths.put(request.n, path);
        dispatcher.register(new RequestDownloadListener(request, events));
        dispatcher.enqueue(request);
    }
}
