package com.ixvonix.lib;

/**
 * The expiry in force, or null for none.
 */
public final class ExpiryConfigs {
    public static volatile ExpiryConfig current;

    private ExpiryConfigs() {
    }
}
