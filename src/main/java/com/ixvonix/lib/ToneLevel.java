package com.ixvonix.lib;

/**
 * The tone level of a colour scheme.
 */
public enum ToneLevel {
    LOW,
    HIGH
}
