/*
 * Tests Java forms of Kotlin standard library pieces. It covers a coroutine context element, a
 * read-only collection over an int array, lazily mapped iterators, range draws from a random
 * source, and an abstract read-only list. The bits helper feeds every draw from a queue of fixed
 * numbers, so each range result is known in advance.
 */
package com.ixvonix.lib;

import static org.junit.Assert.*;

import java.util.*;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class KotlinLibraryTest {

    @Test
    public void contextElementIsItsOwnContext() {
        // Anonymous subclasses give two distinct keys. An element answers get only for its own
        // key.
        Key<Element> key = new Key<Element>() { };
        Key<Element> otherKey = new Key<Element>() { };
        AbstractCoroutineContextElement element = new AbstractCoroutineContextElement(key) { };
        AbstractCoroutineContextElement other = new AbstractCoroutineContextElement(otherKey) { };
        assertNull(element.get(otherKey));
        // Removing the element's own key leaves the shared empty context instance. Removing
        // another key returns the element itself.
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(key));
        assertSame(element, element.minusKey(otherKey));
        // After plus, the other element is found under its key. fold visits only the element
        // itself, so the initial "+" gains a single "1".
        assertSame(other, element.plus(other).get(otherKey));
        assertEquals("+1", element.fold("+", (acc, e) -> acc + (e == element ? "1" : "?")));
    }

    @Test
    public void intArrayCollectionIsReadOnly() {
        IntArrayCollection ints = new IntArrayCollection(new int[]{1, 2});
        // contains matches boxed UIntValue wrappers. The plain Integer 1 in the list is not a
        // member, so containsAll is false even though UIntValue(1) is.
        assertTrue(ints.contains(new UIntValue(2)));
        assertFalse(ints.containsAll(Arrays.asList(new UIntValue(1), 1)));
        // Two collections over equal arrays are equal and hash alike, and toString shows the
        // storage array.
        assertEquals(new IntArrayCollection(new int[]{1, 2}).hashCode(), ints.hashCode());
        assertEquals(new IntArrayCollection(new int[]{1, 2}), ints);
        assertEquals("UIntArray(storage=[1, 2])", ints.toString());
        assertThrows(UnsupportedOperationException.class, () -> ints.add(new UIntValue(3)));
    }

    @Test
    public void mappedIteratorMapsLazily() {
        List<Integer> source = new ArrayList<>(Arrays.asList(1, 2));
        // calls counts mapper runs; the one-element array lets the lambda change it.
        int[] calls = {0};
        Iterator mapped = new MappingSequence(source, x -> ++calls[0] * 10).iterator();
        // Making the iterator runs no mapping. The first next maps 1 to 1 * 10 on call one.
        assertEquals(0, calls[0]);
        assertEquals(10, mapped.next());
        // remove on the mapped iterator passes through to the source list and drops the 1.
        mapped.remove();
        assertEquals(Arrays.asList(2), source);
        // The IndexedSequence iterator reads the remaining 2 but refuses remove.
        Iterator readOnly = new IndexedSequence(source, x -> x).iterator();
        assertEquals(2, readOnly.next());
        assertThrows(UnsupportedOperationException.class, readOnly::remove);
    }

    /**
     * Each call takes the next queued number. nextInt32 cuts it to int, nextBits keeps its low n
     * bits, and nextLong64 returns it whole. An empty queue makes remove throw
     * NoSuchElementException.
     */
    static RandomSource bits(long... values) {
        ArrayDeque<Long> bits = new ArrayDeque<>();
        for (long v : values) bits.add(v);
        return new RandomSource() {
            @Override public int nextInt32() { return (int) (long) bits.remove(); }
            @Override public int nextBits(int n) { return (int) (bits.remove() & ((1L << n) - 1)); }
            @Override public long nextLong64() { return bits.remove(); }
        };
    }

    @Test
    public void randomSourceDrawsInRange() {
        // Each case queues numbers and expects a result: [10, 18) with 5 gives 15, and the full
        // int range with MAX_VALUE then 7 gives 7. [-1, MAX_VALUE) with MAX_VALUE gives MAX_VALUE
        // - 1.
        assertEquals(15, bits(5).nextInt(10, 18));
        assertEquals(7, bits(Integer.MAX_VALUE, 7).nextInt(Integer.MIN_VALUE, Integer.MAX_VALUE));
        assertEquals(Integer.MAX_VALUE - 1, bits(Integer.MAX_VALUE).nextInt(-1, Integer.MAX_VALUE));
        // Bound 2^40 joins 3 as high word and -1 as low word into (3 << 32) + 4294967295. With 22
        // queued, bound 10 gives 1. The full long range with Long.MAX_VALUE then -5 gives -5.
        assertEquals((3L << 32) + 4294967295L, bits(3, -1).nextLong(1L << 40));
        assertEquals(1, bits(22).nextLong(10));
        assertEquals(-5, bits(Long.MAX_VALUE, -5).nextLongInRange(Long.MIN_VALUE, Long.MAX_VALUE));
        // The queue is empty, so the empty range [5, 5) must be refused with this exact message
        // before any draw.
        assertEquals("Random range is empty: [5, 5).", assertThrows(IllegalArgumentException.class, () -> bits().nextInt(5, 5)).getMessage());
    }

    @Test
    public void readOnlyListIsAList() {
        List<String> values = Arrays.asList("a", "b", "a");
        // Only get and getSize are supplied. equals, hashCode, lastIndexOf and subList must all
        // follow from them and match a List of the same elements.
        ReadOnlyList list = new ReadOnlyList() {
            @Override public Object get(int i) { return values.get(i); }
            @Override public int getSize() { return 3; }
        };
        assertEquals(list, values);
        assertEquals(values.hashCode(), list.hashCode());
        assertEquals(2, list.lastIndexOf("a"));
        assertEquals(Arrays.asList("b", "a"), list.subList(1, 3));
        // Its iterator refuses remove.
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
    }
}
