package com.ixvonix.lib;

/**
 * An interpolation of keyframe progress.
 */
public interface KeyframeInterpolation {
}
