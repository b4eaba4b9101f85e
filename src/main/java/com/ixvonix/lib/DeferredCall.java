package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * The call crash reporting queues after the data-collection decision (kind 2): its target is the
 * holder of the settings task (primary) and the controller (secondary); with payload TRUE the cached
 * reports are sent once the settings arrive, else they are dropped. TaskWorker's kind 2 is this
 * call over the report files; the two are to be one when TaskWorker is built.
 */
public final class DeferredCall implements Callable<Task<Object>> {
    public final int type;
    public final Object target;
    public final Object payload;

    public DeferredCall(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Task<Object> call() {
        MultiTypeHolder holder = (MultiTypeHolder) this.target;
        CrashReportingController controller = (CrashReportingController) holder.secondary;
        if (Boolean.TRUE.equals(this.payload)) {
            return ((Task<Object>) holder.primary).onSuccessTask(controller.executor,
                    new MultiTypeHolder(2, this, controller.executor));
        }
        controller.unsentReports.pending.clear();
        controller.cachedReportsSource.trySetResult(null);
        return Tasks.forResult(null);
    }
}
