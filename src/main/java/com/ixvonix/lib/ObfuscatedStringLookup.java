package com.ixvonix.lib;

/**
 * The content archive's hidden strings (its signature and password). They stay hidden: there is
 * no key here and no decoder, so every lookup gives no value, and no archive's signature matches.
 */
public final class ObfuscatedStringLookup {
    public static final Object key = null;
    public static final Object secondaryKey = null;

    /** A lookup's outcome; its value is null, as no key is held. */
    public static final class Result {
        public final Object value;

        Result(Object value) {
            this.value = value;
        }
    }

    private ObfuscatedStringLookup() {
    }

    public static Result lookup(String first, String second, Object key) {
        return new Result(null);
    }
}
