/*
 * Gives a bounds-checked window onto a backing list without copying it. Each read is shifted by
 * fromIndex and sent to the backing list, and the size is fixed when the view is made.
 */
package com.ixvonix.lib;

import java.util.List;

/**
 * A read-only view of the elements from fromIndex up to toIndex of a list.
 */
public final class SubListImpl extends ReadOnlyList {
    private final List list;
    private final int fromIndex;
    private final int size;

    public SubListImpl(List list, int fromIndex, int toIndex) {
        // With a list of 5, (2, 5) is accepted with size 3; (2, 6) or (3, 2) throws.
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        // In that example, index 0 reads list element 2.
        return list.get(fromIndex + index);
    }

    @Override
    public int getSize() {
        return size;
    }
}
