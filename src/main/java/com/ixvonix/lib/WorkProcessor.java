package com.ixvonix.lib;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashSet;
import java.util.Set;

/**
 * WorkManager's processor, as far as the delay-met command uses it: the works it runs.
 */
public final class WorkProcessor {
    public final Set<WorkGenerationalId> running = new HashSet<>();

    /** Starts the work; false when it already runs. */
    public synchronized boolean startWork(WorkGenerationalId id, Object runtimeExtras) {
        return this.running.add(id);
    }

    public synchronized boolean stop(WorkGenerationalId id) {
        return this.running.remove(id);
    }
}
