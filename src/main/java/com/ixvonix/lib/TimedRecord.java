package com.ixvonix.lib;

/** An instrumentation report and when it was made; a null time sorts first. */
public final class TimedRecord {
    public final Long timestamp;

    public TimedRecord(Long timestamp) {
        this.timestamp = timestamp;
    }
}
