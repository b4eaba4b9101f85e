package com.ixvonix.lib;

/**
 * A source of one value that an observer subscribes to.
 */
public abstract class SingleSource {
    public abstract void subscribe(SingleObserver observer);

    /** Subscribes to this source on the scheduler's thread. */
    public final ObservableSubscriber subscribeOn(Scheduler scheduler) {
        return new ObservableSubscriber(this, scheduler, 1);
    }
}
