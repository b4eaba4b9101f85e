package com.ixvonix.lib;

/**
 * The result of a push token request.
 */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
