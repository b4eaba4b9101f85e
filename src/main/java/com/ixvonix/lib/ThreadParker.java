/*
 * Parks and unparks threads through LockSupport behind the ThreadParking interface, with one
 * shared INSTANCE.
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadParker implements ThreadParking {
    public static final ThreadParker INSTANCE = new ThreadParker();

    @Override
    public final void park(long nanos) {
        // A negative wait is rejected with IllegalArgumentException, while zero is allowed and
        // parkNanos then returns at once.
        if (nanos >= 0) {
            LockSupport.parkNanos(nanos);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public final void unpark(Object token) {
        // The token must be a Thread; any other object fails the cast.
        Thread thread = (Thread) token;
        Intrinsics.checkNotNullParameter(thread, "token");
        LockSupport.unpark(thread);
    }
}
