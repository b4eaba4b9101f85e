package com.ixvonix.lib;

/**
 * The messaging token stored last.
 */
public final class CachedToken {
    public final String token;

    public CachedToken(String token) {
        this.token = token;
    }
}
