package com.ixvonix.lib;

/** The main thread as a scheduler (the app's main-thread scheduler). */
public final class MainThreadSchedulers {
    private MainThreadSchedulers() {
    }

    public static TaskScheduler mainThread() {
        return MainThreadScheduler.get()::scheduleDirect;
    }
}
