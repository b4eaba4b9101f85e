/*
 * Walks the entries of a MultimapAsMap's submap, keeping the collection of the entry it last
 * returned. This lets remove() also update the multimap's total count of values.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates a MultimapAsMap's entries; remove() drops the last key and lowers the multimap's total.
 */
public final class AsMapIterator implements Iterator {
    private final MultimapAsMap owner;
    private final Iterator<Map.Entry<Object, Collection>> entries;
    private Collection last;

    public AsMapIterator(MultimapAsMap owner) {
        this.owner = owner;
        this.entries = owner.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        // The value is kept so that remove() knows how many values go away; remove() must come
        // after a next().
        Map.Entry<Object, Collection> entry = entries.next();
        last = entry.getValue();
        return entry;
    }

    @Override
    public void remove() {
        entries.remove();
        // Subtracting before clear() matters, because after clearing the size would be 0. For
        // example, if a key holds 3 values and the total is 10, the total becomes 7.
        owner.multimap.totalSize -= last.size();
        last.clear();
    }
}
