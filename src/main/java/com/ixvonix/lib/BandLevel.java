package com.ixvonix.lib;

/**
 * The band level of a colour scheme.
 */
public enum BandLevel {
    LOW,
    HIGH
}
