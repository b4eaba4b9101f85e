package com.ixvonix.lib;

/** A bid token request's answer: the token, or the error when none came. */
public final class BidTokenResult {
    public final String token;
    public final String error;

    public BidTokenResult(String token, String error) {
        this.token = token;
        this.error = error;
    }
}
