package com.ixvonix.lib;

import java.util.AbstractSet;
import java.util.Set;

/**
 * size() is final and always delegates to computeSize, which subclasses supply.
 */
public abstract class ReadOnlySet extends AbstractSet implements Set, MutableSetMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
