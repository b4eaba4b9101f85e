package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the instrumentation reports have been set up. */
public final class TrackingState {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private TrackingState() {
    }
}
