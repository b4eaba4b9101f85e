/*
 * Holds a prebuilt JsonReader.Options for the keys "nm", "hd" and "it", so a parser can match a
 * name to index 0, 1 or 2 in one lookup.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class KeyGroups
{
    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm",
            "hd",
            "it"
    );
}
