package com.ixvonix.lib;

import java.io.IOException;

/** ArchiveReader's twin for devices below API 26; its entries are LegacyArchiveEntry. */
public final class LegacyArchiveReader extends ArchiveReader {
    public LegacyArchiveReader(ArchiveBytes archiveBytes, char[] password) throws IOException {
        super(archiveBytes, password);
    }
}
