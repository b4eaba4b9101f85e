package com.ixvonix.lib;

/**
 * The container a ComponentFactory builds its component from.
 */
public interface ComponentLookup {
}
