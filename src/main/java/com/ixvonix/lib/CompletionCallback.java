package com.ixvonix.lib;

/**
 * Ends a fire-and-forget report: success needs nothing, a failure is logged. kind names the report:
 * 1 a module view, 2 a task click.
 */
public final class CompletionCallback implements SingleObserver {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onError(Throwable error) {
        String report = this.kind == 1 ? "reportModuleView" : "reportTaskClick";
        com.moloco.sdk.internal.publisher.i0.M("PaintingTaskManager", report + " failed", error);
    }
}
