package com.ixvonix.lib;

import java.io.IOException;

/**
 * An input whose bytes can be looked at ahead of the read position without consuming them.
 */
public interface PeekableInput {
    /**
     * Copies the next length peeked bytes into target at offset; each call continues after the
     * bytes peeked before. Returns false only when allowEndOfInput is true and the input ended
     * before the first byte.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
