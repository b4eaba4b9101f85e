package com.ixvonix.lib;

/**
 * The privacy request of a privacy context. PrivacyRequestEncoder is registered for it and for
 * PrivacyRequestValue.
 */
public abstract class PrivacyRequest {
}
