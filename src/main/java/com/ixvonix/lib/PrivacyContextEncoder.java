package com.ixvonix.lib;

/**
 * The encoder of PrivacyContext and PrivacyContextValue; one shared instance.
 */
public final class PrivacyContextEncoder {
    public static final PrivacyContextEncoder instance = new PrivacyContextEncoder();

    private PrivacyContextEncoder() {
    }
}
