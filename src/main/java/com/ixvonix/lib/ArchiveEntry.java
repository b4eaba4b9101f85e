package com.ixvonix.lib;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;

/** An entry of the content archive: its name and size. */
public class ArchiveEntry {
    public final SevenZArchiveEntry entry;
    public final String name;
    public final long size;

    public ArchiveEntry(SevenZArchiveEntry entry) {
        this.entry = entry;
        this.name = entry.getName();
        this.size = entry.getSize();
    }
}
