package com.ixvonix.lib;

/**
 * Handles the app's global events.
 */
public interface EventHandler {
}
