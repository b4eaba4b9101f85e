/*
 * Holds one listener call so that it can be posted and run later; the dispatcher's window index
 * and media period id are read when run executes, not when the runnable is built.
 */
package com.ixvonix.lib;

/** A dispatcher's call to one listener; kind 26 tells it a load started. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final MediaEventDispatcher dispatcher;
    public final LoadListener listener;
    public final LoadData mediaLoadData;

    public IndexedRunnable(int kind, MediaEventDispatcher dispatcher, LoadListener listener, LoadData mediaLoadData) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public void run() {
        // Any other kind does nothing when run.
        if (kind == 26) {
            listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData);
        }
    }
}
