package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

/**
 * Global handling of errors that have no observer left to receive them.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static void reportError(Throwable error) {
        CrashReporter.report(error);
    }

    /** What a reusable continuation's state holds while a cancellable continuation has claimed it. */
    public static final Object CLAIMED_STATE = new Object();

    /** The element itself when its key is the one asked for, else null. */
    public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The empty context when the element's key is the one taken out, else the element. */
    public static CoroutineContext minusElement(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
