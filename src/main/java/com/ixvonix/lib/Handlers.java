package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Handlers of the app's threads: main posts to the main looper.
 */
public final class Handlers {
    public static final Handlers main = new Handlers(Looper.getMainLooper());

    public final Handler handler;

    public Handlers(Looper looper) {
        this.handler = new Handler(looper);
    }
}
