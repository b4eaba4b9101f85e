package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * After a configuration was stored: it becomes the fetcher's loaded one when updateCache is set,
 * and the continuation's task gives it.
 */
public final class ActivateContinuation implements SuccessContinuation<Object, Object> {
    public final RemoteConfigFetcher fetcher;
    public final boolean updateCache;
    public final ConfigSnapshot snapshot;

    public ActivateContinuation(RemoteConfigFetcher fetcher, boolean updateCache, ConfigSnapshot snapshot) {
        this.fetcher = fetcher;
        this.updateCache = updateCache;
        this.snapshot = snapshot;
    }

    @Override
    public Task<Object> then(Object stored) {
        if (this.updateCache) {
            synchronized (this.fetcher) {
                this.fetcher.fetchTask = Tasks.forResult(this.snapshot);
            }
        }
        return Tasks.forResult(this.snapshot);
    }
}
