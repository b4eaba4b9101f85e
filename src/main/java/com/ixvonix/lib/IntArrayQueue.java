/*
 * A circular int array: head is the index of the oldest value and size the count, so a value's
 * position is taken modulo the array length.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;

/** A first-in first-out queue of ints that grows as needed. */
public final class IntArrayQueue {
    public int size;
    private int head;
    private int[] elements = new int[16];

    public void add(int value) {
        // When full, values are copied in order into an array twice as big, and head becomes 0.
        // Example: with 16 slots and head at 10, slots 10..15 and then 0..9 go to 0..15.
        if (size == elements.length) {
            int[] grown = new int[size * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = elements[(head + i) % size];
            }
            elements = grown;
            head = 0;
        }
        elements[(head + size) % elements.length] = value;
        size++;
    }

    public int popFirst() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int value = elements[head];
        head = (head + 1) % elements.length;
        size--;
        return value;
    }

    /**
     * Only the counters are reset; the array keeps its grown length and its old values.
     */
    public void clear() {
        head = 0;
        size = 0;
    }
}
