/*
 * Checks BitVector's append order, size accounting, text form, cloning and the 32-bit limit of
 * appendBits.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BitVectorTest {
    @Test
    public void appendsHighBitFirstAndClonesIndependently() {
        BitVector bits = new BitVector();
        bits.appendBits(5, 3);
        // Only the low 8 bits of 0x1F0 are appended (11110000) after 101 from the first call,
        // giving 11 bits that fill two bytes.
        bits.appendBits(0x1F0, 8);
        assertEquals(11, bits.size);
        assertEquals(2, bits.getByteSize());
        // X marks a 1 and a dot a 0, and each group of eight starts with a space: 10111110, then
        // 000.
        assertEquals(" X.XXXXX. ...", bits.toString());

        BitVector copy = (BitVector) bits.clone();
        assertEquals(bits, copy);
        assertEquals(bits.hashCode(), copy.hashCode());
        // Appending to the clone leaves the original at 11 bits.
        copy.appendBits(-1, 32);
        assertEquals(11, bits.size);
        assertEquals(43, copy.size);
        assertNotEquals(bits, copy);
        assertThrows(IllegalArgumentException.class, () -> bits.appendBits(1, 33));
    }
}
