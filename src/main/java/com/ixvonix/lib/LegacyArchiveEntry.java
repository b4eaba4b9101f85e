package com.ixvonix.lib;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;

/** ArchiveEntry's twin for devices below API 26. */
public final class LegacyArchiveEntry extends ArchiveEntry {
    public LegacyArchiveEntry(SevenZArchiveEntry entry) {
        super(entry);
    }
}
