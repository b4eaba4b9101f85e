package com.ixvonix.lib;

/**
 * The encoder of PrivacyRequest and PrivacyRequestValue; one shared instance.
 */
public final class PrivacyRequestEncoder {
    public static final PrivacyRequestEncoder instance = new PrivacyRequestEncoder();

    private PrivacyRequestEncoder() {
    }
}
