package com.ixvonix.lib;

import java.util.concurrent.Executors;

/** The background threads: io for reads of files and preferences. */
public final class BackgroundSchedulers {
    public static final TaskScheduler io = Executors.newCachedThreadPool()::execute;

    private BackgroundSchedulers() {
    }
}
