package com.ixvonix.lib;

/** ArchiveHeader's twin for older devices. */
public final class ArchiveHeaderAlt {
    public static final byte[] SIGNATURE = ArchiveHeader.SIGNATURE;

    private ArchiveHeaderAlt() {
    }
}
