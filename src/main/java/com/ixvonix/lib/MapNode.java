package com.ixvonix.lib;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

/**
 * One entry of a NodeMap: its key and a value that may change. It keeps its own value, so it compares, hashes and
 * prints by that value as Map.Entry says.
 */
public final class MapNode extends AbstractMap.SimpleEntry {
    public final Object key;
    public Object value;

    public MapNode(Object key) {
        super(key, null);
        this.key = key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey())
                && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
