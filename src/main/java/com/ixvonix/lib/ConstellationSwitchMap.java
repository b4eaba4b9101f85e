/*
 * Builds a table from each Constellation ordinal to a fixed case number, 1 for ARIES through 12
 * for PISCES. Switch code can then branch on these numbers instead of on ordinals, which would
 * shift if the enum were reordered.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.Constellation;

public abstract class ConstellationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the enum's current length. Any ordinal with no assignment below
        // keeps 0, which no case number uses.
        int[] mapping = new int[Constellation.values().length];
        // Each assignment is guarded. A constellation missing from the enum at run time throws
        // NoSuchFieldError, which is caught, so the rest of the table is still filled.
        try {
            mapping[Constellation.ARIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.TAURUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.GEMINI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.CANCER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.LEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.VIRGO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.LIBRA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.SCORPIO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.SAGITTARIUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.CAPRICORN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.AQUARIUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Constellation.PISCES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
