package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;

// Wakes the waiting thread when completion happens on another thread.
public final class ThreadUnparker extends f0 {
    public final n41 continuation;
    public final Thread waitingThread;

    public ThreadUnparker(af0 context, Thread waitingThread, n41 continuation) {
        super(context, true);
        this.waitingThread = waitingThread;
        this.continuation = continuation;
    }

    @Override
    public final void B(Object state) {
        // Unparking is skipped when completion runs on the waiting thread itself, since that
        // thread is running, not parked.
        if (!w22.a(Thread.currentThread(), this.waitingThread)) {
            LockSupport.unpark(this.waitingThread);
        }
    }
}
