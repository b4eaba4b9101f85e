/*
 * Stores a growable sequence of bits packed into int words, with bit i at bit position i mod 32 of
 * word i / 32. Bits are only appended, one at a time or up to 32 at once, and ensureCapacity grows
 * the word array before each write. Equality and hashing cover both the bit count and the whole
 * word array.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    /**
     * Count of appended bits; the next appended bit goes to this index.
     */
    public int size;
    public int[] words;

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] array = this.words;
            int i = this.size;
            // Sets bit i within its word, so i = 37 sets bit 5 of word 1; a false bit is left as
            // the zero already there.
            array[i / 32] = (1 << (i & 31)) | array[i / 32];
        }
        this.size++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        // Walks from the highest requested bit down, so value 5 with numBits 3 appends true,
        // false, true in that order.
        for (int remaining = numBits; remaining > 0; remaining--) {
            appendBit(((value >> (remaining - 1)) & 1) == 1);
        }
    }

    public final void ensureCapacity(int i) {
        if (i > this.words.length * 32) {
            // Grows to exactly the words needed, rounding up: room for 33 bits gives (33 + 31) /
            // 32 = 2 words.
            int[] newWords = new int[(i + 31) / 32];
            System.arraycopy(this.words, 0, newWords, 0, this.words.length);
            this.words = newWords;
        }
    }

    @Override
    public final Object clone() {
        int[] wordsCopy = this.words.clone();
        int size = this.size;
        BitVector copy = new BitVector(0);
        copy.words = wordsCopy;
        copy.size = size;
        return copy;
    }

    public final boolean getBit(int i) {
        return ((1 << (i & 31)) & this.words[i / 32]) != 0;
    }

    public final int getByteSize() {
        // Rounds up to whole bytes, so 9 bits need 2.
        return (this.size + 7) / 8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    @Override
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.words);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.size + (this.size / 8) + 1);
        for (int i = 0; i < this.size; i++) {
            // Puts a space before each group of eight bits, including one before the first bit.
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    public BitVector() {
        this.size = 0;
        this.words = new int[1];
    }

    // Leaves the fields unset; clone fills them in.
    public BitVector(int i) {
    }
}
