package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for an AtomicReference that holds the current Disposable. DISPOSED marks a reference
 * that was disposed; anything set after that is disposed at once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the new Disposable without disposing the old one; a disposed field disposes it. */
    public static boolean replace(AtomicReference<Disposable> field, Disposable disposable) {
        while (true) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }

    /** Sets the Disposable only while the field is empty; otherwise it is disposed. */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable disposable) {
        ParamChecks.checkParameterNotNull(disposable, "d is null");
        if (!field.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (field.get() != DISPOSED) {
                CoroutineScopes.reportError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
