/*
 * Loads a config snapshot from a storage file on a background executor and keeps one shared Task
 * for it, so repeated reads reuse a load that is running or already done. readConfig returns a
 * finished result at once or waits briefly on loadAsync. activateConfig stores a snapshot, then
 * chains an activation step on the same executor.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RemoteConfigFetcher {
    public final Executor backgroundExecutor;
    public final JsonFileReader storage;
    public static final ExecutorProxy mainExecutor = new ExecutorProxy(29);
    public static final HashMap cache = new HashMap<>();
    public Task fetchTask;

    public RemoteConfigFetcher(ScheduledExecutorService backgroundExecutor, JsonFileReader storage) {
        this.fetchTask = null;
        this.backgroundExecutor = backgroundExecutor;
        this.storage = storage;
    }

    /**
     * The success, failure and cancel listeners all go to one awaiter on mainExecutor. The wait
     * lasts 5 units of timeUnit, so SECONDS gives 5 seconds. A failed or cancelled task surfaces
     * as ExecutionException.
     */
    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        TaskAwaiter awaiter = new TaskAwaiter();
        ExecutorProxy mainExecutor = RemoteConfigFetcher.mainExecutor;
        task.addOnSuccessListener(mainExecutor, awaiter);
        task.addOnFailureListener(mainExecutor, awaiter);
        task.addOnCanceledListener(mainExecutor, awaiter);
        if (awaiter.latch.await(5, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public final synchronized Task loadAsync() {
        Task task = this.fetchTask;
        // A new load starts only if none exists or the last one ended without success, whether it
        // failed or was cancelled. A running or successful task is reused.
        if (task == null || (task.isComplete() && !this.fetchTask.isSuccessful())) {
            Executor executor = this.backgroundExecutor;
            JsonFileReader storage = this.storage;
            Objects.requireNonNull(storage);
            this.fetchTask = Tasks.call(executor, new CallableTask(storage, 5));
        }
        return this.fetchTask;
    }

    public final ConfigSnapshot readConfig() {
        // The lock covers only the fast path, so the wait below does not hold this object's
        // monitor while it blocks.
        synchronized (this) {
            Task task = this.fetchTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigSnapshot) this.fetchTask.getResult();
            }
        }
        try {
            return (ConfigSnapshot) awaitTask(loadAsync(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }

    public final Task activateConfig(ConfigSnapshot configSnapshot) {
        com.facebook.internal.StoreConfigCall callable = new com.facebook.internal.StoreConfigCall(4, this, configSnapshot);
        Executor executor = this.backgroundExecutor;
        return Tasks.call(executor, callable).onSuccessTask(executor, new ActivateContinuation(this, true, configSnapshot));
    }
}
