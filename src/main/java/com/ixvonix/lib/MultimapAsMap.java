/*
 * A map view over a MapBasedMultimap's backing map: lookups and entries read that map directly, so
 * changes made through this view reach the multimap.
 */
package com.ixvonix.lib;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Guava's multimap asMap() view: each key to its values, entries in a MapEntrySet.
 */
public final class MultimapAsMap extends AbstractMap {
    public final MapBasedMultimap multimap;
    public final Map<Object, Collection> submap;

    public MultimapAsMap(MapBasedMultimap multimap) {
        this.multimap = multimap;
        this.submap = multimap.map;
    }

    @Override
    public Set entrySet() {
        return new MapEntrySet(this);
    }

    @Override
    public Object get(Object key) {
        return submap.get(key);
    }

    @Override
    public void clear() {
        // Each value collection is emptied before the map is dropped, and totalSize is zeroed so
        // the multimap's count stays in step.
        for (Collection values : submap.values()) {
            values.clear();
        }
        submap.clear();
        multimap.totalSize = 0;
    }
}
