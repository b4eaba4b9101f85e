package com.ixvonix.lib;

public abstract class KeyGroups
{
    /**
     * A fixed set of three keys, built once when the class loads.
     */
    public static final StringSet keys = StringSet.of(
            "nm",
            "hd",
            "it"
    );
}
