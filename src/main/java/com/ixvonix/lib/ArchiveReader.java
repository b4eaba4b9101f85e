/*
 * Opens a password-protected 7z archive that is held entirely in memory. The constructor lists its
 * entries once into index, and openEntry returns the data stream for one of them. The mode in
 * ArchiveBytes decides both the entry class and the runtime type of the entries array.
 */
package com.ixvonix.lib;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A password-protected 7z archive in memory (Commons Compress): its entries (index.entries) and
 * each entry's stream.
 */
public class ArchiveReader {
    public final Index index;
    private final SevenZFile file;

    /** The archive's entries, as an array of the reader's entry type. */
    public static final class Index {
        /**
         * Typed as Object, so readers must cast it: to LegacyArchiveEntry[] when the mode is 1,
         * and to ArchiveEntry[] for any other mode.
         */
        public final Object entries;

        Index(Object entries) {
            this.entries = entries;
        }
    }

    public ArchiveReader(ArchiveBytes archiveBytes, char[] password) throws IOException {
        // The archive's header is read here, so bytes that fail to open as a 7z archive with this
        // password throw IOException before any entry is listed.
        this.file = new SevenZFile(new SeekableInMemoryByteChannel(archiveBytes.bytes), password);
        List<ArchiveEntry> entries = new ArrayList<>();
        for (SevenZArchiveEntry entry : this.file.getEntries()) {
            // Any mode other than 1 is treated like mode 0.
            entries.add(archiveBytes.mode == 1 ? new LegacyArchiveEntry(entry) : new ArchiveEntry(entry));
        }
        this.index = new Index(archiveBytes.mode == 1 ? entries.toArray(new LegacyArchiveEntry[0]) : entries.toArray(new ArchiveEntry[0]));
    }

    /**
     * The entry must come from this reader's own index, since its underlying SevenZArchiveEntry is
     * looked up in this file.
     */
    public InputStream openEntry(ArchiveEntry entry) throws IOException {
        return this.file.getInputStream(entry.entry);
    }
}
