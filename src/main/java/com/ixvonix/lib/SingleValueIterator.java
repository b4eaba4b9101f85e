/*
 * Iterates over value at most once: next returns it and sets the field to UNSET_SENTINEL, after
 * which hasNext is false and next throws NoSuchElementException. A fresh instance holds null, not
 * the sentinel, so it yields null once.
 */
package com.ixvonix.lib;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends UnmodifiableIterator {
    public static final Object UNSET_SENTINEL = new Object();

    public Object value;
    @Override
    public final boolean hasNext() {
        return value != UNSET_SENTINEL;
    }

    @Override
    public final Object next() {
        Object value = this.value;
        if (value == UNSET_SENTINEL) {
            throw new NoSuchElementException();
        }
        this.value = UNSET_SENTINEL;
        return value;
    }
}
