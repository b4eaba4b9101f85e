package com.ixvonix.lib;

/** Runs tasks on a thread of its kind. */
public interface TaskScheduler {
    void schedule(Runnable task);
}
