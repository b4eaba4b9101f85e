package com.ixvonix.lib;

/** Hands a progressive source the extractors of its extractors source (kind 22, the only one). */
public final class ExtractorsFactory {
    public final ExtractorsSource extractorsSource;
    public final int kind;

    public ExtractorsFactory(ExtractorsSource extractorsSource, int kind) {
        this.extractorsSource = extractorsSource;
        this.kind = kind;
    }
}
