package com.ixvonix.lib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The crash report files on disk. */
public final class FileDeleter {
    public static final Charset charset = StandardCharsets.UTF_8;
    /** An event file's name starts with "event" and a 10-digit counter. */
    public static final int prefixLength = 15;

    private FileDeleter() {
    }

    /** Deletes each of the files. */
    public static void deleteAll(java.util.List<java.io.File> files) {
        for (java.io.File file : files) {
            file.delete();
        }
    }
}
