package com.ixvonix.lib;

/**
 * The concrete form of PrivacyContext.
 */
public final class PrivacyContextValue extends PrivacyContext {
}
