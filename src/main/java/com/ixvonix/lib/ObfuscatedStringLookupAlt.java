package com.ixvonix.lib;

/**
 * The older devices' twin of ObfuscatedStringLookup: no key, no decoder, no value.
 */
public final class ObfuscatedStringLookupAlt {
    public static final Object key = null;
    public static final Object secondaryKey = null;

    private ObfuscatedStringLookupAlt() {
    }

    public static ObfuscatedStringLookup.Result lookup(String first, String second, Object key) {
        return ObfuscatedStringLookup.lookup(first, second, key);
    }
}
