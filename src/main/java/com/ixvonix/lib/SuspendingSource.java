package com.ixvonix.lib;

public interface SuspendingSource extends v32 {
    /**
     * fetchValue takes a continuation and may suspend; getValue has none and cannot.
     */
    Object fetchValue(je0 continuation);
    Object getValue();
}
