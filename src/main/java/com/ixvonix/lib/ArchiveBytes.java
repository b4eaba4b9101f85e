package com.ixvonix.lib;

/**
 * The content archive's bytes, for ArchiveReader (mode 0) or LegacyArchiveReader (mode 1).
 */
public final class ArchiveBytes {
    public final byte[] bytes;
    public final int mode;

    public ArchiveBytes(byte[] bytes, int mode) {
        this.bytes = bytes;
        this.mode = mode;
    }
}
