package com.ixvonix.lib;

/**
 * A listener of new messaging tokens, over the delegate that is told.
 */
public final class TokenListener {
    /** Told of a new token. */
    public interface Delegate {
        void onNewToken(String token);
    }

    public final Delegate delegate;

    public TokenListener(Delegate delegate) {
        this.delegate = delegate;
    }
}
