package com.ixvonix.lib;

/** The background threads: io for reads of files and preferences, on the app's background pool. */
public final class BackgroundSchedulers {
    public static final TaskScheduler io = RxSchedulers.background::scheduleDirect;

    private BackgroundSchedulers() {
    }
}
