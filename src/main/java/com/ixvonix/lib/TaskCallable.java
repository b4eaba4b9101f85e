package com.ixvonix.lib;

import android.content.Context;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Reads the stored last sync state into stateRef and its time into timeRef, for
 * SyncManager.loadDataAsync; completes with Unit.
 */
public final class TaskCallable implements Callable<Object> {
    public final Context context;
    public final ValueRef stateRef;
    public final ValueRef timeRef;

    public TaskCallable(Context context, ValueRef stateRef, ValueRef timeRef) {
        this.context = context;
        this.stateRef = stateRef;
        this.timeRef = timeRef;
    }

    @Override
    public Object call() {
        this.stateRef.value = AppHelper.getStringPrefWithContext(this.context, "prefLastSyncState");
        this.timeRef.value = AppHelper.getStringPrefWithContext(this.context, "prefLastSyncTimeString");
        return Unit.INSTANCE;
    }
}
