package com.ixvonix.lib;

/**
 * The mode a ModeSettings is built with.
 */
public enum ConfigMode {
    DEFAULT
}
