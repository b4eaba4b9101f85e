package com.ixvonix.lib;

/** The 7z format's signature, which the content archive's bytes are put behind. */
public final class ArchiveHeader {
    public static final byte[] SIGNATURE = {'7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C};

    private ArchiveHeader() {
    }
}
