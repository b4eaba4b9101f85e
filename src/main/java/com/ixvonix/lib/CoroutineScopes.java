package com.ixvonix.lib;

/**
 * Global handling of errors that have no observer left to receive them.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static void reportError(Throwable error) {
        CrashReporter.report(error);
    }
}
