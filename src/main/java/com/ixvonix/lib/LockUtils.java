package com.ixvonix.lib;

/**
 * Wakes the threads that wait on a lock.
 */
public final class LockUtils {
    private LockUtils() {
    }

    /** A null lock has no waiters. */
    public static void signal(Object lock) {
        if (lock == null) {
            return;
        }
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
