/*
 * Delivers a completed, canceled or discarded load to one listener as a Runnable. kind picks the
 * listener method only when run executes, and the dispatcher's window and period are read at that
 * point too.
 */
package com.ixvonix.lib;

/** A dispatcher's call to one listener: kind 2 load completed, 1 canceled, 0 upstream discarded. */
public final class LoadEventRunnable implements Runnable {
    public final MediaEventDispatcher dispatcher;
    public final LoadListener listener;
    public final LoadInfo loadEventInfo;
    public final LoadData mediaLoadData;
    public final int kind;

    public LoadEventRunnable(MediaEventDispatcher dispatcher, LoadListener listener, LoadInfo loadEventInfo, LoadData mediaLoadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read once here so that whichever branch runs uses the same pair of values from the
        // dispatcher.
        int windowIndex = dispatcher.windowIndex;
        PeriodId periodId = dispatcher.mediaPeriodId;
        if (kind == 2) {
            listener.onLoadCompleted(windowIndex, periodId, loadEventInfo, mediaLoadData);
        } else if (kind == 1) {
            listener.onLoadCanceled(windowIndex, periodId, loadEventInfo, mediaLoadData);
        } else {
            listener.onUpstreamDiscarded(windowIndex, periodId, loadEventInfo, mediaLoadData);
        }
    }
}
