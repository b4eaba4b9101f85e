package com.ixvonix.lib;

/**
 * Holds two fixed key sets and is never instantiated.
 */
public abstract class KeyLists
{
    public static final StringSet simpleKeys = StringSet.of("a");
    public static final StringSet shortKeys = StringSet.of("fc", "sc", "sw", "t");
}
