package com.ixvonix.lib;

/** ArchiveHeader's twin for devices below API 26. */
public final class LegacyArchiveHeader {
    public static final byte[] SIGNATURE = ArchiveHeader.SIGNATURE;

    private LegacyArchiveHeader() {
    }
}
