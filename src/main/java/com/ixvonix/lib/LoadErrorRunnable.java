/*
 * Wraps one failed load as a Runnable that can run later. The load's details are fixed when it is
 * built. The dispatcher's window index and media period id are read only when run executes, so
 * they reflect the dispatcher at that moment.
 */
package com.ixvonix.lib;

import java.io.IOException;

/** A dispatcher's call to one listener that a load failed (kind 0, the only one). */
public final class LoadErrorRunnable implements Runnable {
    public final MediaEventDispatcher dispatcher;
    public final LoadListener listener;
    public final LoadInfo loadEventInfo;
    public final LoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorRunnable(MediaEventDispatcher dispatcher, LoadListener listener, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // error and wasCanceled reach the listener exactly as given; nothing here throws or
        // inspects the error.
        listener.onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
