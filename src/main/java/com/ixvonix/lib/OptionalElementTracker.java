package com.ixvonix.lib;

/**
 * Keeps whether the last element checked is nullable and not optional, so that a missing value
 * reads as null.
 */
public final class OptionalElementTracker {
    public boolean nullableNotOptional;
}
