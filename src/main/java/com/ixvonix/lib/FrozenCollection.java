package com.ixvonix.lib;

import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Guava's immutable collection, small: a fixed copy of its elements, read only.
 */
public class FrozenCollection extends AbstractCollection implements Serializable {
    private final Object[] elements;

    public FrozenCollection() {
        this.elements = new Object[0];
    }

    public FrozenCollection(Collection elements) {
        this.elements = elements.toArray();
    }

    @Override
    public UnmodifiableIterator iterator() {
        return Iterators.forArray(elements);
    }

    @Override
    public int size() {
        return elements.length;
    }

    /** Copies the elements into dst from offset on; gives the offset after the last one. */
    public int copyIntoArray(int offset, Object[] dst) {
        System.arraycopy(elements, 0, dst, offset, elements.length);
        return offset + elements.length;
    }

    /** Serialized as a plain list of the elements. */
    public Object writeReplace() {
        return new ArrayList(this);
    }
}
