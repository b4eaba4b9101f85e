/*
 * Receives a single-value load for a gallery fragment: a success adds the unlock record to the
 * fragment's list, and a failure goes to crash reporting.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Receives a task's result for a gallery (kind 4: the task's unlock, which the page keeps).
 */
public final class ResultConsumer implements SingleObserver {
    public final int kind;
    public final HostFragment fragment;
    public final PaintingTaskBrief task;

    public ResultConsumer(int kind, HostFragment fragment, PaintingTaskBrief task) {
        this.kind = kind;
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        // Each success is cast to UnlockTaskInfo, whatever the kind is.
        this.fragment.unlockTaskInfos.add((UnlockTaskInfo) value);
    }

    @Override
    public void onError(Throwable error) {
        CrashReporter.report(error);
    }
}
