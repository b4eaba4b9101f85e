package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Turns the app's result sources into Play services tasks.
 */
public final class TaskHelper {
    /** A task that completes with the source's result, or fails with its error. */
    public static Task<Object> createTask(TaskHelper helper, TaskSource source) {
        TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
        new ResultSourceSingle(source, 0).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(Object value) {
                completion.trySetResult(value);
            }

            @Override
            public void onError(Throwable error) {
                completion.setException(error instanceof Exception ? (Exception) error : new RuntimeException(error));
            }
        });
        return completion.getTask();
    }
}
