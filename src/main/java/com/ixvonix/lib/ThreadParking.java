package com.ixvonix.lib;

/**
 * Blocks the current thread for a time, and wakes a blocked thread.
 */
public interface ThreadParking {
    void park(long nanos);

    void unpark(Object token);
}
