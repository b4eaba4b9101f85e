/*
 * Walks a list backward as well as forward from a start position without ever changing it. It
 * shares the cursor index with its superclass, the cursor sits between elements, and set and add
 * always throw.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator that starts at the given index.
 */
public final class ListIteratorImpl extends ReadOnlyIteratorImpl implements ListIterator {

    public ListIteratorImpl(List list, int index) {
        super(list);
        // index may equal the size, which places the cursor after the last element: for a list of
        // 3, the values 0 to 3 pass and 4 throws.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before reading, so from index 2 this returns element 1 and leaves the cursor
        // at 1, which nextIndex then reports.
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // At the start of the list this gives -1.
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
