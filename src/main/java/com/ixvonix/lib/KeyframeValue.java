package com.ixvonix.lib;

/**
 * A keyframe value that KeyframeProgress holds as it is.
 */
public final class KeyframeValue {
}
