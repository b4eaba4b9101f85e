package com.ixvonix.lib;

/**
 * The concrete form of PrivacyRequest.
 */
public final class PrivacyRequestValue extends PrivacyRequest {
}
