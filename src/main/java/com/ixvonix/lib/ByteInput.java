package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

/** Media input read in order, a whole range at a time. */
public interface ByteInput {
    /** Reads exactly length bytes into target from offset; EOFException when the input ends first. */
    void readFully(byte[] target, int offset, int length) throws ReadException, EOFException, InterruptedIOException;
}
