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

    /** A hash set or map capacity that holds the expected number of entries without growing. */
    public static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) Math.min(Integer.MAX_VALUE, (long) Math.ceil(expectedSize / 0.75));
    }
}
