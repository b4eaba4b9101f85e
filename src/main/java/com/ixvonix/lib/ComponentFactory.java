package com.ixvonix.lib;

/**
 * Builds a component from the container it is registered in.
 */
public interface ComponentFactory {
    Object create(ComponentLookup container);
}
