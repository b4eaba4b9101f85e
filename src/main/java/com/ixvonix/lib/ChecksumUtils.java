/*
 * Computes MD5 checksums by streaming a file through a MessageDigest in 8 KiB reads and writing
 * each digest byte as two lowercase hex digits. checksumFromContext applies this to the app's
 * package code path.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 checksums, as 32 lowercase hex digits.
 */
public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    /** The checksum of the app's own package file, or null when the context has none. */
    public static String checksumFromContext(Context context) throws IOException, NoSuchAlgorithmException {
        String path = context.getPackageCodePath();
        // A missing path, or one that is not a regular file, gives null instead of an exception.
        return path != null && new File(path).isFile() ? checksumOfFile(path) : null;
    }

    public static String checksumOfFile(String path) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder(32);
        for (byte b : digest.digest()) {
            // The %02x format keeps leading zeros, so byte 0x0a becomes 0a and 16 digest bytes
            // always give 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
