/*
 * Three strictness levels, declared as LENIENT, LEGACY_STRICT, STRICT.
 */
package com.ixvonix.lib;

public enum StrictnessMode {
    LENIENT,
    LEGACY_STRICT,
    STRICT;
}
