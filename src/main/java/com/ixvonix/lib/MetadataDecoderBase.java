package com.ixvonix.lib;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

/** A metadata decoder that reads a whole sample's bytes from its array. */
public abstract class MetadataDecoderBase {
    public abstract Metadata decode(DecoderInput decoderInput, ByteBuffer buffer);
}
