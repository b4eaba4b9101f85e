/*
 * Fans load events out to registered listeners: each notify method walks the listener list and,
 * for every entry, wraps the listener and event data in a runnable and posts it to that entry's
 * handler instead of calling the listener directly. The list is shared by reference with whoever
 * passed it in, so listeners added to it later are included. Each runnable also receives the
 * dispatcher itself. The time offset used by resolveTime is always zero as the constructors set
 * it.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts load events to every registered listener on the listener's own handler.
 */
public final class MediaEventDispatcher {

    /**
     * Copy-on-write, so each loop below iterates a snapshot: adding or removing a listener during
     * dispatch never throws ConcurrentModificationException and only affects later events.
     */
    public final CopyOnWriteArrayList<ListenerEntry> listeners;

    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public final long timeOffsetUs;

    public MediaEventDispatcher() {
        // Default setup: no listeners, window 0 and no period id.
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public MediaEventDispatcher(CopyOnWriteArrayList<ListenerEntry> listeners,
                                     int windowIndex,
                                     PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        // Neither constructor accepts an offset, so resolveTime adds zero to any set time.
        this.timeOffsetUs = 0;
    }

    // -9223372036854775807L marks an unset time and is passed through unchanged
    public final long resolveTime(long timeUs) {
        long adjustedTime = MediaUtil.convertTime(timeUs);
        // With the zero offset, a converted time of 5000 comes back as 5000, while the unset
        // marker is returned as is instead of having the offset added to it.
        return adjustedTime == -9223372036854775807L
                ? -9223372036854775807L
                : adjustedTime + this.timeOffsetUs;
    }

    public final void notifyLoadStarted(LoadData mediaLoadData) {
        for (ListenerEntry holder : this.listeners) {
            LoadListener listener = holder.listener;
            // With an empty listener list nothing is created or posted.
            IndexedRunnable task = new IndexedRunnable(26, this, listener, mediaLoadData);
            MediaUtil.postToHandler(holder.handler, task);
        }
    }

    public final void notifyLoadCompleted(LoadInfo loadEventInfo,
                                           LoadData mediaLoadData) {
        for (ListenerEntry holder : this.listeners) {
            LoadListener listener = holder.listener;
            // Completed, canceled and upstream-discarded events use the same runnable type and
            // differ only in the last argument: 2, 1 and 0.
            LoadEventRunnable task = new LoadEventRunnable(this, listener, loadEventInfo, mediaLoadData, 2);
            MediaUtil.postToHandler(holder.handler, task);
        }
    }

    public final void notifyLoadCanceled(LoadInfo loadEventInfo,
                                          LoadData mediaLoadData) {
        for (ListenerEntry holder : this.listeners) {
            LoadListener listener = holder.listener;
            LoadEventRunnable task = new LoadEventRunnable(this, listener, loadEventInfo, mediaLoadData, 1);
            MediaUtil.postToHandler(holder.handler, task);
        }
    }

    public final void notifyLoadError(LoadInfo loadEventInfo,
                                       LoadData mediaLoadData,
                                       IOException error,
                                       boolean wasCanceled) {
        for (ListenerEntry holder : this.listeners) {
            LoadListener listener = holder.listener;
            // The error and the wasCanceled flag travel with the event to each listener's handler.
            LoadErrorRunnable task = new LoadErrorRunnable(this, listener, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
            MediaUtil.postToHandler(holder.handler, task);
        }
    }

    public final void notifyUpstreamDiscarded(LoadInfo loadEventInfo,
                                               LoadData mediaLoadData) {
        for (ListenerEntry holder : this.listeners) {
            LoadListener listener = holder.listener;
            LoadEventRunnable task = new LoadEventRunnable(this, listener, loadEventInfo, mediaLoadData, 0);
            MediaUtil.postToHandler(holder.handler, task);
        }
    }
}
