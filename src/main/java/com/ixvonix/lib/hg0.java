package com.ixvonix.lib;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** A crash shield. */
public final class hg0 {
    private static final Set<Object> flagged = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private hg0() {
    }

    public static boolean b(Object target) {
        return flagged.contains(target);
    }

    public static void a(Object target, Throwable error) {
        flagged.add(target);
        CrashReporter.report(error);
    }
}
