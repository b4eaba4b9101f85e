package com.ixvonix.lib;

/** The sample a decoder is given, its bytes handed over as a buffer beside it. */
public final class DecoderInput {
}
