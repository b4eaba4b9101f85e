/*
 * Read-only Collection view over an int array whose elements are seen as UIntValue objects.
 * Membership tests unwrap a UIntValue and search the raw ints, iteration goes through
 * ReadOnlyIteratorImpl, and every mutating method throws UnsupportedOperationException. The array
 * is stored as given, without a copy, so later writes to it by its owner show through size,
 * contains and equality.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntArrayCollection implements Collection, KMappedMarker {

    /**
     * The array length is the collection size, and each int is one element's value.
     */
    public final int[] storage;

    public IntArrayCollection(int[] array) {
        this.storage = array;
    }

    @Override 
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final boolean contains(Object obj) {
        // Anything that is not a UIntValue is never contained, including null and a plain Integer
        // with the same number.
        if (!(obj instanceof UIntValue)) {
            return false;
        }
        // ArraysKt.contains scans the array linearly, so each call costs O(n).
        return ArraysKt.contains(this.storage, ((UIntValue) obj).value);
    }

    @Override 
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter((Object) collection, "elements");
        Collection<?> collection2 = collection;
        // An empty argument is always contained, even when the storage is empty.
        if (collection2.isEmpty()) {
            return true;
        }
        for (Object obj : collection2) {
            // The loop stops at the first element that is not a UIntValue or whose value is
            // missing. Each check is a linear scan, so the whole call costs O(n·m).
            if (!(obj instanceof UIntValue) || !ArraysKt.contains(this.storage, ((UIntValue) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override 
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter((Object) objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }

    @Override 
    public final boolean equals(Object obj) {
        // Equal only to another IntArrayCollection holding the same ints in the same order. A List
        // with equal elements is not equal, and hashCode follows the same rule through
        // Arrays.hashCode.
        return (obj instanceof IntArrayCollection) && Arrays.equals(this.storage, ((IntArrayCollection) obj).storage);
    }

    @Override 
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override 
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override 
    public final Iterator iterator() {
        return new ReadOnlyIteratorImpl(this.storage);
    }

    @Override 
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the ints as signed values, so a storage of {-1} prints as
        // "UIntArray(storage=[-1])".
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
