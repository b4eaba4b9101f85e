/*
 * Pairs a byte array with a length, without checking either against the other.
 */
package com.ixvonix.lib;

public final class ByteChunk {

    public final byte[] data;
    public final int length;

    public ByteChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
