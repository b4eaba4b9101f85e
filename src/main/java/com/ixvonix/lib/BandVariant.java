package com.ixvonix.lib;

/**
 * A colour band: its level and variant.
 */
public final class BandVariant {
    public final BandLevel band;
    public final int variant;

    public BandVariant(BandLevel band, int variant) {
        this.band = band;
        this.variant = variant;
    }
}
