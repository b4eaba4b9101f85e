package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixvonix.lib.BufferEnqueuer;

/** The app's own handler on the codec's queueing thread: hands each message to the enqueuer. */
public final class BufferEnqueueHandler extends Handler {
    private final BufferEnqueuer enqueuer;

    public BufferEnqueueHandler(BufferEnqueuer enqueuer, Looper looper) {
        super(looper);
        this.enqueuer = enqueuer;
    }

    @Override
    public void handleMessage(Message msg) {
        enqueuer.handleMessage(msg);
    }
}
