/*
 * Holds two prebuilt JsonReader.Options key sets, one with "a" and one with "fc", "sc", "sw" and
 * "t". The position of each key is the index that a name match returns.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class KeyLists
{
    public static final JsonReader.Options simpleKeys = JsonReader.Options.of("a");
    public static final JsonReader.Options shortKeys = JsonReader.Options.of("fc", "sc", "sw", "t");
}
