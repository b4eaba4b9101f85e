package com.ixvonix.lib;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;

/** ArchiveEntry's twin for older devices. */
public final class ArchiveEntryAlt extends ArchiveEntry {
    public ArchiveEntryAlt(SevenZArchiveEntry entry) {
        super(entry);
    }
}
