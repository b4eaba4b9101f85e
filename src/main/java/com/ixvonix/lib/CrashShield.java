package com.ixvonix.lib;

/** Code that has thrown is switched off: from then on its callers skip it (CrashGuard keeps the owners). */
public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object object) {
        return CrashGuard.isDisabled(object);
    }

    public static void handleThrowable(Object object, Throwable throwable) {
        CrashGuard.handle(object, throwable);
    }
}
