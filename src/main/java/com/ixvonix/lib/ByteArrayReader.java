package com.ixvonix.lib;

/**
 * The content archive's bytes, for ArchiveReader (mode 0) or ArchiveReaderAlt (mode 1).
 */
public final class ByteArrayReader {
    public final byte[] bytes;
    public final int mode;

    public ByteArrayReader(byte[] bytes, int mode) {
        this.bytes = bytes;
        this.mode = mode;
    }
}
