/*
 * Holds the state used to read length-prefixed values from a ByteInput, and readBigEndianInt packs
 * a run of bytes into a long, most significant byte first.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;

public final class VarIntReader {
    public final byte[] scratch = new byte[8];
    public ElementHandler extractor;
    public int pendingLength;
    public int pendingState;
    public final ArrayDeque stack = new ArrayDeque<>();
    public long timestamp;
    public final VarLengthDecoder reader = new VarLengthDecoder();

    /**
     * length must be between 0 and 8, the scratch size, and 0 returns 0. Example: the bytes 0x01
     * 0x02 read as 258. Masking with 255 keeps a byte such as 0xFF from sign-extending.
     */
    public final long readBigEndianInt(ByteInput input, int length) throws ReadException, DecodeException, SourceException, FormatException, StreamException, InputException, EOFException, InterruptedIOException {
        input.readFully(this.scratch, 0, length);
        int index = 0;
        long value = 0;
        while (index < length) {
            value = (value << 8) | ((long) (this.scratch[index] & 255));
            index++;
        }
        return value;
    }
}
