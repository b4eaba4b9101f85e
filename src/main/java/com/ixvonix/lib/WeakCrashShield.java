/*
 * handleThrowable marks an object and reports its error; isObjectCrashing finds the mark until the
 * object is collected, since the shared synchronized set holds it weakly.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** A crash shield that holds the objects it flags weakly. */
public final class WeakCrashShield {
    private static final Set<Object> flagged = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private WeakCrashShield() {
    }

    public static boolean isObjectCrashing(Object target) {
        return flagged.contains(target);
    }

    public static void handleThrowable(Object target, Throwable error) {
        // Marked before reporting, so the mark stands even if reporting throws.
        flagged.add(target);
        CrashReporter.report(error);
    }
}
