/*
 * Takes ownership of the Inflater passed in, so closing the stream frees both the wrapped stream
 * and the inflater's native memory.
 */
package com.ixvonix.lib;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;

/**
 * An inflating stream that, closed, also frees its inflater.
 */
public final class InflaterInputWrapper extends FilterInputStream {
    private final Inflater inflater;

    public InflaterInputWrapper(InputStream in, Inflater inflater, int kind) {
        super(in);
        this.inflater = inflater;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            // In finally, so the inflater is ended even when closing the inner stream throws; once
            // ended, it can't be used again.
            inflater.end();
        }
    }
}
