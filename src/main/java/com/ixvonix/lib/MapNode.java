package com.ixvonix.lib;

import java.util.AbstractMap;

/**
 * One entry of a NodeMap: its key and a value that may change.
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
}
