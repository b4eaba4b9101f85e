package com.ixvonix.lib;

import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.tukaani.xz.LZMA2Options;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * The coder of each 7z method: Deflate's is built here, whose option is a compression level. The other methods are
 * decoded by Commons Compress's own coders; here each names the types of options its method takes, as those do
 * (the filters and Copy take none, nor does AES256SHA256 any that a caller outside Commons Compress can make).
 */
public final class MethodRegistry {
    public static final Map<SevenZMethod, BaseStreamFactory> methods = new EnumMap<>(SevenZMethod.class);

    static {
        methods.put(SevenZMethod.DEFLATE, new InflatingStreamFactory(new Class[]{Number.class}));
        methods.put(SevenZMethod.LZMA, new ServedCoder(SevenZMethod.LZMA, LZMA2Options.class, Number.class));
        methods.put(SevenZMethod.LZMA2, new ServedCoder(SevenZMethod.LZMA2, LZMA2Options.class, Number.class));
        methods.put(SevenZMethod.DEFLATE64, new ServedCoder(SevenZMethod.DEFLATE64, Number.class));
        methods.put(SevenZMethod.BZIP2, new ServedCoder(SevenZMethod.BZIP2, Number.class));
        methods.put(SevenZMethod.DELTA_FILTER, new ServedCoder(SevenZMethod.DELTA_FILTER, Number.class));
        for (SevenZMethod method : SevenZMethod.values()) {
            methods.putIfAbsent(method, new ServedCoder(method));
        }
    }

    private MethodRegistry() {
    }

    /** A method whose coder is Commons Compress's: its options are known here, its data is not decoded here. */
    private static final class ServedCoder extends BaseStreamFactory {
        private final SevenZMethod method;

        ServedCoder(SevenZMethod method, Class... supportedTypes) {
            super(supportedTypes);
            this.method = method;
        }

        @Override
        public InputStream create(String archiveName, InputStream in, long uncompressedLength, StreamInfo info, byte[] password) throws IOException {
            throw new IOException("Unsupported compression method " + this.method + " used in " + archiveName);
        }
    }
}
