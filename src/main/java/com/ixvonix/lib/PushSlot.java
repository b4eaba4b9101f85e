package com.ixvonix.lib;

/**
 * One kind of local push, sent a fixed time after the last launch. Without a launch time (0)
 * nothing is due.
 */
public abstract class PushSlot {
    public final long delayMillis;

    protected PushSlot(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** When the push is due, in epoch milliseconds, or null. */
    public Long nextTriggerTime(long lastLaunch) {
        return lastLaunch > 0L ? lastLaunch + this.delayMillis : null;
    }
}
