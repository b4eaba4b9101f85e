package com.ixvonix.lib;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/** Code that has thrown is switched off: from then on its callers skip it. */
public final class CrashShield {
    private static final Set<Object> crashingObjects = new HashSet<>();

    private CrashShield() {
    }

    public static synchronized boolean isObjectCrashing(Object object) {
        return crashingObjects.contains(object);
    }

    public static synchronized void handleThrowable(Object object, Throwable throwable) {
        crashingObjects.add(object);
        Log.w("CrashShield", "Switched off after a failure: " + object, throwable);
    }
}
