package com.ixvonix.lib;

/**
 * A source that a state holder wraps.
 */
public interface WrappedSource {
}
