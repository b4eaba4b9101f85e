package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Guava's map-based multimap, small: each key's values in a list, and their total count.
 */
public final class MapBasedMultimap {
    public final Map<Object, Collection> map = new HashMap<>();
    public int totalSize;

    public void put(Object key, Object value) {
        Collection values = map.get(key);
        if (values == null) {
            values = new ArrayList();
            map.put(key, values);
        }
        values.add(value);
        totalSize++;
    }

    /** A live map view of each key's values; removals through it lower the total. */
    public MultimapAsMap asMap() {
        return new MultimapAsMap(this);
    }
}
