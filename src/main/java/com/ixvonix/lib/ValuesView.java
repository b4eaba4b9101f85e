/*
 * Read-only collection over every value of a FrozenMultimap, across all keys, backed by the map
 * rather than by a copy. Size, membership and iteration come from the map's totalSize,
 * containsValue and MultimapValueIterator.
 */
package com.ixvonix.lib;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;

public final class ValuesView extends FrozenCollection {
    private static final long serialVersionUID = 0L;
    public final transient FrozenMultimap map;

    public ValuesView(FrozenMultimap map) {
        this.map = map;
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return new MultimapValueIterator(map);
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsValue(o);
    }

    // copies the values of every key's collection in turn, starting at listOffset
    @Override
    public final int copyIntoArray(int listOffset, Object[] dst) {
        Iterator iterator = map.backingMap.values().iterator();
        while (iterator.hasNext()) {
            // Each collection returns the index after its last write, so sizes 2 and 3 starting
            // from offset 0 return 5.
            listOffset = ((FrozenCollection) iterator.next()).copyIntoArray(listOffset, dst);
        }
        return listOffset;
    }

    @Override
    public final int size() {
        return map.totalSize;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
