package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Awaits all its sources: counts down the ones not yet completed.
 */
public final class AwaitAll {
    public static final AtomicIntegerFieldUpdater<AwaitAll> REMAINING_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "remaining");
    public final SuspendingSource[] children;
    private volatile int remaining;

    public AwaitAll(SuspendingSource[] children) {
        this.children = children;
        this.remaining = children.length;
    }
}
