package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

/**
 * A 7z coder (Commons Compress): makes the stream that decodes a folder's data, and names the types
 * of options its method takes.
 */
public abstract class BaseStreamFactory {
    public final Class[] supportedTypes;

    protected BaseStreamFactory(Class... supportedTypes) {
        this.supportedTypes = supportedTypes;
    }

    public abstract InputStream create(String archiveName, InputStream in, long uncompressedLength, StreamInfo info, byte[] password) throws IOException;
}
