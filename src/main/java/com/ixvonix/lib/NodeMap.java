package com.ixvonix.lib;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Gson's linked tree map, small: a map of MapNode entries in insertion order, whose entry and key
 * views are MapViewSet (mode 0 and 1).
 */
public final class NodeMap extends AbstractMap {
    public final LinkedHashMap<Object, MapNode> nodes = new LinkedHashMap<>();
    public int size;

    /** The node of the key, made when create is set and the key has none. */
    public MapNode getNode(Object key, boolean create) {
        MapNode node = nodes.get(key);
        if (node == null && create) {
            node = new MapNode(key);
            nodes.put(key, node);
            size++;
        }
        return node;
    }

    public void removeNode(MapNode node, boolean unlink) {
        if (nodes.remove(node.key) != null) {
            size--;
        }
    }

    @Override
    public Object put(Object key, Object value) {
        MapNode node = getNode(key, true);
        Object old = node.value;
        node.value = value;
        return old;
    }

    @Override
    public boolean containsKey(Object key) {
        return nodes.containsKey(key);
    }

    @Override
    public void clear() {
        nodes.clear();
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, 1);
    }
}
