package com.ixvonix.lib;

/**
 * Runs work on some thread.
 */
public abstract class Scheduler {
    public abstract Disposable scheduleDirect(Runnable runnable);
}
