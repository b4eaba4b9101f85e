package com.ixvonix.lib;

/**
 * The privacy context of a log event's compliance data. PrivacyContextEncoder is registered for it
 * and for PrivacyContextValue.
 */
public abstract class PrivacyContext {
}
