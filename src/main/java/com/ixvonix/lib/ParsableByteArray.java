package com.ixvonix.lib;

import java.nio.charset.StandardCharsets;

/** Reads big-endian values and strings from the bytes of an array up to limit. */
public final class ParsableByteArray {
    public final byte[] data;
    public final int limit;
    public int position;

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** The UTF-8 string up to the next zero byte, or to the limit; null at the limit. */
    public String readNullTerminatedString() {
        if (position == limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String value = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return value;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
