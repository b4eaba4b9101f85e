package com.ixvonix.lib;

/**
 * Told the push token once it has been fetched.
 */
public interface TokenReceiver {
    void onTokenReceived(String token);
}
