package com.ixvonix.lib;

/** Hears a source's value, or its error. */
public interface SourceObserver {
    void onResult(Object value);

    void onError(Throwable error);
}
