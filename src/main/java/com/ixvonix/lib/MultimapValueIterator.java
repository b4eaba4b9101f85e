/*
 * Walks every value of a FrozenMultimap by chaining its backing map's value collections with
 * Iterables.concat; remove is unsupported.
 */
package com.ixvonix.lib;

import com.google.common.collect.Iterables;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;

/**
 * Iterates every value of a FrozenMultimap, key by key.
 */
public final class MultimapValueIterator extends UnmodifiableIterator {
    private final Iterator values;

    public MultimapValueIterator(FrozenMultimap map) {
        // The double cast lets concat treat each value collection as an Iterable; keys with empty
        // collections yield nothing.
        this.values = Iterables.concat((Iterable<Iterable<Object>>) (Iterable) map.backingMap.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
