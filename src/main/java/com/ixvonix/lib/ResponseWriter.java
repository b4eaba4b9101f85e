/*
 * Wraps a file opened for reading and writing, so a download can seek to any offset and write
 * bytes there, and parts can land in any order; the caller must close it when done.
 */
package com.ixvonix.lib;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Writes a download's bytes into its file, at any position. */
public final class ResponseWriter {
    private final RandomAccessFile file;

    public ResponseWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
    }

    public void seek(long position) throws IOException {
        this.file.seek(position);
    }

    public void write(byte[] buffer, int length) throws IOException {
        this.file.write(buffer, 0, length);
    }

    public void close() throws IOException {
        this.file.close();
    }
}
