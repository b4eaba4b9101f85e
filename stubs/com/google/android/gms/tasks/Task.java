// Stand-in for Play services tasks: a result, or an exception, that arrives once; listeners are called on the main
// thread after it has.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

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
        for (OnCompleteListener<TResult> listener : this.listeners) {
            this.handler.post(() -> listener.onComplete(this));
        }
        this.listeners.clear();
    }

    public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (this.complete) {
            this.handler.post(() -> listener.onComplete(this));
        } else {
            this.listeners.add(listener);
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
