/*
 * Node in a chain of names linked to their parents, recording how deep it sits.
 */
package com.ixvonix.lib;

public final class DepthNode {
    public final int depth;
    public final String name;
    public final DepthNode parent;

    public DepthNode(String name, DepthNode parent) {
        this.name = name;
        this.parent = parent;
        // A root with a null parent has depth 1, and a child of a depth-2 node gets 3.
        this.depth = parent != null ? 1 + parent.depth : 1;
    }
}
