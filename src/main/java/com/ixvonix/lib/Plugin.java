package com.ixvonix.lib;

/**
 * A plug-in that a PluginFactory makes.
 */
public interface Plugin {
}
