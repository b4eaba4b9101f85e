package com.ixvonix.lib;

/**
 * A colour scheme: its variant and tone level.
 */
public final class SchemeVariant {
    public final int variant;
    public final ToneLevel tone;

    public SchemeVariant(int variant, ToneLevel tone) {
        this.variant = variant;
        this.tone = tone;
    }
}
