package com.ixvonix.lib;

/**
 * The older devices' twin of ObfuscatedStringLookup: no key, no decoder, no value.
 */
public final class LegacyObfuscatedStringLookup {
    public static final Object key = null;
    public static final Object secondaryKey = null;

    private LegacyObfuscatedStringLookup() {
    }

    public static ObfuscatedStringLookup.Result lookup(String first, String second, Object key) {
        return ObfuscatedStringLookup.lookup(first, second, key);
    }
}
