package com.ixvonix.lib;

/**
 * The log tag of the typeface setup.
 */
public final class TypefaceConfig {
    public static final String tag = "TypefaceConfig";

    private TypefaceConfig() {
    }
}
