/*
 * Walks either a list or an int array with one shared index. The constructor chosen sets exactly
 * one of the two, and hasNext and next test the array first.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only iterator over a list, or over an int array whose elements it gives as UIntValues.
 */
public class ReadOnlyIteratorImpl implements Iterator, KMappedMarker {
    public final List list;
    public final int[] array;
    public int index;

    public ReadOnlyIteratorImpl(List list) {
        this.list = list;
        this.array = null;
    }

    public ReadOnlyIteratorImpl(int[] array) {
        this.list = null;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < (array != null ? array.length : list.size());
    }

    @Override
    public Object next() {
        // Past the end, next throws before reading, so index never goes beyond the size.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index++;
        // Each array element is boxed into a new UIntValue on every call, while list elements are
        // returned unchanged.
        return array != null ? new UIntValue(array[i]) : list.get(i);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
