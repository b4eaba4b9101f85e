/*
 * Coroutine whose completion wakes the thread that is parked waiting for it.
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

// Wakes the waiting thread when completion happens on another thread.
public final class ThreadUnparker extends AbstractCoroutine {
    public final EventLoop continuation;
    public final Thread waitingThread;

    public ThreadUnparker(CoroutineContext context, Thread waitingThread, EventLoop continuation) {
        // Starts active and attached to the parent job found in context.
        super(context, true, true);
        this.waitingThread = waitingThread;
        this.continuation = continuation;
    }

    @Override
    public final void afterCompletion(Object state) {
        // On the waiting thread itself nothing is parked, so unpark is skipped; any other
        // completing thread unparks it.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.waitingThread)) {
            LockSupport.unpark(this.waitingThread);
        }
    }
}
