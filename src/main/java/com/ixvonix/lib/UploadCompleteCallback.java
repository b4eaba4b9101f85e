package com.ixvonix.lib;

import android.content.Context;

import java.util.HashMap;

/**
 * Ends one upload started by SyncManager.uploadDataToOnline: the type's pending count goes back
 * down and the outcome becomes the last sync state. uploadData reports no outcome of its own, so
 * an upload that ran to its end counts as synced.
 */
public final class UploadCompleteCallback implements ErrorListener {
    public final String type;
    public final Context context;

    public UploadCompleteCallback(String type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        lowerPendingCount();
        com.moloco.sdk.internal.publisher.i0.o("k04", "upload " + this.type + " data onFail " + e.getMessage());
        SyncManager.setLastSyncState(this.context, "FAILED");
    }

    @Override
    public void onSuccess() {
        lowerPendingCount();
        com.moloco.sdk.internal.publisher.i0.o("k04", "upload " + this.type + " data onSuccess");
        SyncManager.setLastSyncState(this.context, "SYNCED");
    }

    private void lowerPendingCount() {
        HashMap<String, Integer> counts = SyncManager.pendingUploadCounts;
        synchronized (counts) {
            Integer count = counts.get(this.type);
            counts.put(this.type, Math.max(0, (count == null ? 0 : count) - 1));
        }
    }
}
