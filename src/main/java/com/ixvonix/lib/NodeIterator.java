package com.ixvonix.lib;

import java.util.Iterator;

/**
 * Iterates a MapViewSet's NodeMap in insertion order: its nodes, or with the kind argument its keys.
 * remove() takes the last node out of the map.
 */
public final class NodeIterator implements Iterator {
    private final NodeMap map;
    private final boolean keys;
    private final Iterator<MapNode> nodes;
    private MapNode last;

    public NodeIterator(MapViewSet set) {
        this(set.map, false);
    }

    public NodeIterator(MapViewSet set, int kind) {
        this(set.map, true);
    }

    private NodeIterator(NodeMap map, boolean keys) {
        this.map = map;
        this.keys = keys;
        this.nodes = map.nodes.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Object next() {
        last = nodes.next();
        return keys ? last.key : last;
    }

    @Override
    public void remove() {
        nodes.remove();
        map.size--;
    }
}
