package com.ixvonix.lib;

/**
 * An interpolation that needs no progress of its own.
 */
public interface ProgressFreeInterpolation extends KeyframeInterpolation {
}
