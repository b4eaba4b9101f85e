package com.ixvonix.lib;

import android.os.Handler;

/** A load listener and the handler its calls run on. */
public final class ListenerEntry {
    public final Handler handler;
    public final LoadListener listener;

    public ListenerEntry(Handler handler, LoadListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
