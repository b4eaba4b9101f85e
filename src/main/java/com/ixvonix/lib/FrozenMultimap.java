package com.ixvonix.lib;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Guava's immutable multimap, small: a fixed copy of each key's values, in the given order.
 */
public final class FrozenMultimap {
    public final Map<Object, FrozenCollection> backingMap = new LinkedHashMap<>();
    public final int totalSize;

    public FrozenMultimap(Map<?, ? extends Collection> map) {
        int total = 0;
        for (Map.Entry<?, ? extends Collection> entry : map.entrySet()) {
            FrozenCollection values = new FrozenCollection(entry.getValue());
            backingMap.put(entry.getKey(), values);
            total += values.size();
        }
        this.totalSize = total;
    }

    public boolean containsValue(Object value) {
        for (FrozenCollection values : backingMap.values()) {
            if (values.contains(value)) {
                return true;
            }
        }
        return false;
    }

    /** Every value, key by key. */
    public ValuesView values() {
        return new ValuesView(this);
    }
}
