/*
 * Builds four shared default variants once, in the static initializer: low-tone and high-tone
 * schemes, plus low and high band variants.
 */
package com.ixvonix.lib;

public abstract class ColorSchemes {

    public static final SchemeVariant defaultLow;
    public static final SchemeVariant defaultHigh;
    public static final BandVariant defaultLowBand;
    public static final BandVariant defaultHighBand;

    static {
        ToneLevel lowTone = ToneLevel.LOW;
        // FeatureFlags.enabled is read once, at class load. Each variant gets 0 if the flag is set
        // and 1 if not, and changing the flag later does not rebuild these values.
        defaultLow = FeatureFlags.enabled ? new SchemeVariant(0, lowTone) : new SchemeVariant(1, lowTone);
        ToneLevel highTone = ToneLevel.HIGH;
        defaultHigh = FeatureFlags.enabled ? new SchemeVariant(0, highTone) : new SchemeVariant(1, highTone);
        BandLevel lowBand = BandLevel.LOW;
        defaultLowBand = FeatureFlags.enabled ? new BandVariant(lowBand, 0) : new BandVariant(lowBand, 1);
        BandLevel highBand = BandLevel.HIGH;
        defaultHighBand = FeatureFlags.enabled ? new BandVariant(highBand, 0) : new BandVariant(highBand, 1);
    }
}
