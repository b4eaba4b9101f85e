package com.ixvonix.lib;

/**
 * Identifies a category of data.
 */
public enum DataCategory {
    /**
     * User data.
     */
    USER_DATA,
    /**
     * App data.
     */
    APP_DATA,
    /**
     * Custom data.
     */
    CUSTOM_DATA,
    /**
     * Custom events.
     */
    CUSTOM_EVENTS
}
