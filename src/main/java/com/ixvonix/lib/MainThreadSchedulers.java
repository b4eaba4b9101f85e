package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/** The main thread as a scheduler. */
public final class MainThreadSchedulers {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadSchedulers() {
    }

    public static TaskScheduler mainThread() {
        return handler::post;
    }
}
