package com.ixvonix.lib;

/**
 * A field of a custom app event that the conversions API maps.
 */
public enum EventField {
    EVENT_NAME,
    EVENT_TIME,
    VALUE_TO_SUM
}
