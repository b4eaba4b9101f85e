package com.ixvonix.lib;

/**
 * A reusable byte array to read into.
 */
public final class ScratchBuffer {
    public final byte[] data;

    public ScratchBuffer(int size) {
        this.data = new byte[size];
    }
}
