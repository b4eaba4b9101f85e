// Stand-in for Play services tasks: a result, or an exception, that arrives once; listeners are called on the main
// thread after it has, or on the executor given with them.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the real Task, completion goes through public setters and no task is ever cancelled.
 */
public class Task<TResult> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /**
     * Nothing stops a second completion overwriting the first, where the real completion source
     * throws.
     */
    public synchronized void setResult(TResult value) {
        this.result = value;
        finish();
    }

    public synchronized void setException(Exception error) {
        this.exception = error;
        finish();
    }

    private void finish() {
        this.complete = true;
        for (Runnable listener : this.listeners) {
            listener.run();
        }
        this.listeners.clear();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(this.handler::post, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful()) {
                listener.onFailure(task.getException());
            }
        });
    }

    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return this;
    }

    /** A task of the continuation's task, made from this task's result; this task's failure fails it. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                continuation.then(task.getResult()).addOnCompleteListener(executor, made -> {
                    if (made.isSuccessful()) {
                        next.setResult(made.getResult());
                    } else {
                        next.setException(made.getException());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public synchronized Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        if (this.complete) {
            executor.execute(() -> listener.onComplete(this));
        } else {
            this.listeners.add(() -> executor.execute(() -> listener.onComplete(this)));
        }
        return this;
    }

    public synchronized boolean isComplete() {
        return this.complete;
    }

    public synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    public boolean isCanceled() {
        return false;
    }

    /**
     * An incomplete task gives null here, where the real one throws IllegalStateException; a
     * failure is wrapped in RuntimeException, not RuntimeExecutionException.
     */
    public synchronized TResult getResult() {
        if (this.exception != null) {
            throw new RuntimeException(this.exception);
        }
        return this.result;
    }

    public synchronized Exception getException() {
        return this.exception;
    }
}
