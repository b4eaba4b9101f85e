/*
 * Abstract read-only List on Kotlin's AbstractCollection. Subclasses supply size and get, and this
 * class derives equality, hashing, index searches, iterators and sub-lists from them. Every
 * mutating method throws UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends AbstractCollection implements List {
    private static final int maxArraySize = Integer.MAX_VALUE - 8;
    @NotNull
    public static final ListCompanion Companion = new ListCompanion();

    @Override 
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        ListCompanion companion = Companion;
        Collection collection = (Collection) other;
        companion.getClass();
        Intrinsics.checkNotNullParameter(collection, "other");
        // Checking the sizes first lets the loop call it.next() without hasNext, since both
        // iterators then yield the same number of elements.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!Intrinsics.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public int hashCode() {
        Companion.getClass();
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Same formula as java.util.List.hashCode, so equal lists hash alike. For example, [1,
            // 2] gives (1·31 + 1)·31 + 2 = 994, and a null element adds 0.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override 
    public int indexOf(Object obj) {
        Iterator it = iterator();
        // Walks forward from index 0 and returns the first match, null matching null, or -1 if
        // nothing matches.
        int i = 0;
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override 
    public Iterator iterator() {
        return new ReadOnlyIteratorImpl(this);
    }

    @Override 
    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks backward. After previous() returns the match,
        // nextIndex() is that element's index, so searching [a, b, a] for a returns 2.
        ListIterator<Object> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override 
    public ListIterator listIterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override 
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public List subList(int i, int i2) {
        // Range checks and element access are left to SubListImpl, which gets this list and both
        // bounds.
        return new SubListImpl(this, i, i2);
    }

    @Override 
    public ListIterator listIterator(int i) {
        return new ListIteratorImpl(this, i);
    }
}
