package com.ixvonix.lib;

import java.util.HashSet;
import java.util.Set;

/**
 * Turns off guarded code once it has thrown. Guarded code tests isDisabled(owner) first and hands
 * what it catches to handle(owner, error), which reports the error and disables the owner.
 */
public final class CrashGuard {
    private static final Set<Object> disabled = new HashSet<>();

    private CrashGuard() {
    }

    public static synchronized boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static synchronized void handle(Object owner, Throwable error) {
        disabled.add(owner);
        CrashReporter.report(error);
    }
}
