package com.ixvonix.lib;

/** A chunk of media at a time; chunks sort by time. */
public final class TimedChunk {
    public final long time;

    public TimedChunk(long time) {
        this.time = time;
    }
}
