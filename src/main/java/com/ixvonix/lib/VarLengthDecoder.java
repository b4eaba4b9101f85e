package com.ixvonix.lib;

/** Reads the variable-length integers of the element headers. */
public final class VarLengthDecoder {
}
