package com.ixvonix.lib;

/**
 * The tasks ModelRunner makes predictions for.
 */
public enum ModelTask {
    MTML_INTEGRITY_DETECT
}
