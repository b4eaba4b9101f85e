package com.ixvonix.lib;

/**
 * The keys of the plugins' entries in a client's attributes.
 */
public final class PluginAttributes {
    /** The map of each plugin to its configuration. */
    public static final AttributeName CONFIGS = new AttributeName("PluginConfigs");

    private PluginAttributes() {
    }
}
