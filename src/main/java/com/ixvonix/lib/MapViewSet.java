/*
 * Presents a NodeMap as a live Set backed by the same nodes. Mode 0 treats elements as Map.Entry
 * pairs, and any other mode treats them as keys. Every operation reads or changes the map
 * directly, so clearing or removing through the view changes the map, and size reports the map's
 * own size field.
 */
package com.ixvonix.lib;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {

    public final int mode;
    public final NodeMap map;

    public MapViewSet(NodeMap nodeMap, int mode) {
        this.mode = mode;
        this.map = nodeMap;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean contained = false;
        switch (this.mode) {
            case 0: {
                NodeMap nodeMap = this.map;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // getClass() here only forces an immediate NullPointerException if the map is
                    // null.
                    nodeMap.getClass();
                    Object key = entry.getKey();
                    MapNode node;
                    // A null key and a key of the wrong type, which makes getNode throw
                    // ClassCastException, both count as absent instead of failing.
                    if (key != null) {
                        try {
                            node = nodeMap.getNode(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // An entry is present only if its key is found and the stored value equals its
                    // value. With the map holding "a" to 2, the entry ("a", 1) is not contained,
                    // while ("a", 2) is.
                    MapNode match = node != null && Objects.equals(node.value, entry.getValue()) ? node : null;
                    if (match != null) {
                        contained = true;
                    }
                }
                return contained;
            }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        // Which NodeIterator constructor is used depends on the mode, so entries and keys are
        // walked through different iterator set-ups.
        switch (this.mode) {
            case 0:
                return new NodeIterator(this);
            default:
                return new NodeIterator(this, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.mode) {
            case 0: {
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    NodeMap nodeMap = this.map;
                    nodeMap.getClass();
                    Object key = entry.getKey();
                    MapNode node;
                    if (key != null) {
                        try {
                            node = nodeMap.getNode(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    MapNode match = node != null && Objects.equals(node.value, entry.getValue()) ? node : null;
                    if (match != null) {
                        // Only a node whose key and value both match is removed. A matching key
                        // with a different value leaves the map unchanged and returns false.
                        nodeMap.removeNode(match, true);
                        removed = true;
                    }
                }
                return removed;
            }
            default: {
                NodeMap nodeMap = this.map;
                nodeMap.getClass();
                MapNode node = null;
                if (obj != null) {
                    try {
                        node = nodeMap.getNode(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                // In key mode a present key is removed whatever its value. The method returns true
                // exactly when a node was found.
                if (node != null) {
                    nodeMap.removeNode(node, true);
                }
                if (node != null) {
                    return true;
                }
                return removed;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
