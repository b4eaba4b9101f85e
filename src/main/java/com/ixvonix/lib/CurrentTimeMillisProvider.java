package com.ixvonix.lib;

public final class CurrentTimeMillisProvider implements hk1 {
    @Override
    public final Object invoke() {
        // Boxes the wall-clock time as a Long, which can jump when the system clock changes.
        return System.currentTimeMillis();
    }
}
