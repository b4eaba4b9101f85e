package com.ixvonix.lib;

import java.util.HashSet;
import java.util.Set;

/**
 * The bytes a URL keeps as they are, and the percent form of the others.
 */
public final class UrlCodec {
    /** Letters, digits and - . _ ~ (RFC 3986). */
    public static final Set<Byte> UNRESERVED_BYTES = bytesOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~");
    /** The sub-delimiters and the other characters allowed in a path. */
    public static final Set<Byte> SAFE_BYTES = bytesOf("!$&'()*+,;=:@/");

    private UrlCodec() {
    }

    private static Set<Byte> bytesOf(String chars) {
        Set<Byte> bytes = new HashSet<>();
        for (int i = 0; i < chars.length(); i++) {
            bytes.add((byte) chars.charAt(i));
        }
        return bytes;
    }

    /** For example 0x20 gives "%20". */
    public static String percentEncode(byte value) {
        return String.format("%%%02X", value & 0xFF);
    }
}
