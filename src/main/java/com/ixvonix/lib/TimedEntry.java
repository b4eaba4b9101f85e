package com.ixvonix.lib;

/** A report entry and when it was made; a null time sorts first. */
public final class TimedEntry {
    public final Long timestamp;

    public TimedEntry(Long timestamp) {
        this.timestamp = timestamp;
    }
}
