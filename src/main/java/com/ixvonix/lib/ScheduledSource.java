/*
 * Wraps an upstream source so that its work moves onto a TaskScheduler. Kind 1 schedules the
 * subscription itself, so the upstream starts on the scheduler. Any other kind subscribes at once
 * and schedules each result or error passed to the observer.
 */
package com.ixvonix.lib;

/** A value source moved to a scheduler. */
public class ScheduledSource {
    public final ScheduledSource upstream;
    public final TaskScheduler scheduler;
    public final int kind;

    public ScheduledSource(ScheduledSource upstream, TaskScheduler scheduler, int kind) {
        this.upstream = upstream;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    /** The same source, read on the scheduler. */
    public ScheduledSource subscribeOn(TaskScheduler scheduler) {
        // The new source has this one as its upstream, so subscribing to it subscribes to this
        // source from the scheduler.
        return new ScheduledSource(this, scheduler, 1);
    }

    public void subscribe(SourceObserver observer) {
        if (this.kind == 1) {
            this.scheduler.schedule(() -> this.upstream.subscribe(observer));
            return;
        }
        this.upstream.subscribe(new SourceObserver() {
            @Override
            public void onResult(Object value) {
                ScheduledSource.this.scheduler.schedule(() -> observer.onResult(value));
            }

            @Override
            public void onError(Throwable error) {
                ScheduledSource.this.scheduler.schedule(() -> observer.onError(error));
            }
        });
    }
}
