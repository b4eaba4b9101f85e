package com.ixvonix.lib;

/**
 * Moves a single-value source to a scheduler: mode 0 delivers the result on it, mode 1 runs the
 * subscription on it.
 */
public final class ObservableSubscriber extends SingleSource {
    public final SingleSource source;
    public final Scheduler scheduler;
    public final int mode;

    public ObservableSubscriber(SingleSource source, Scheduler scheduler, int mode) {
        this.source = source;
        this.scheduler = scheduler;
        this.mode = mode;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        if (this.mode == 0) {
            this.source.subscribe(new DelayedResultObserver(observer, this.scheduler));
        } else {
            this.scheduler.scheduleDirect(() -> this.source.subscribe(observer));
        }
    }
}
