// Stand-in for Play services tasks: the source that completes a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }

    /** Completes the task with the result; false when it was already complete. */
    public boolean trySetResult(TResult result) {
        synchronized (this.task) {
            if (this.task.isComplete()) {
                return false;
            }
            this.task.setResult(result);
            return true;
        }
    }

    public void setException(Exception error) {
        this.task.setException(error);
    }
}
