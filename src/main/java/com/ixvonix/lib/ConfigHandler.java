package com.ixvonix.lib;

/**
 * The global event handler the splash installs.
 */
public final class ConfigHandler implements EventHandler {
}
