/*
 * Passes reads through to the wrapped stream but turns close() into a no-op, leaving that stream
 * open.
 */
package com.ixvonix.lib;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class NonClosingInputStream extends FilterInputStream {
    public NonClosingInputStream(InputStream in, int bufferKb) {
        super(in);
    }

    @Override
    public final void close() {
    }
}
