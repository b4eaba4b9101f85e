package com.ixvonix.lib;

import java.io.IOException;

/** ArchiveReader's twin for older devices; its entries are ArchiveEntryAlt. */
public final class ArchiveReaderAlt extends ArchiveReader {
    public ArchiveReaderAlt(ByteArrayReader reader, char[] password) throws IOException {
        super(reader, password);
    }
}
